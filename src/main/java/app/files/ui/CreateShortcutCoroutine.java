/*
 * Builds a home-screen shortcut that reopens one PDF in ViewerActivity, and reports through a
 * LiveData whether a pin request was made. Each instance holds the result holder, view model, PDF
 * URI and display name. invoke rebuilds the instance through create and runs invokeSuspend once,
 * and nothing in it suspends. invokeSuspend builds a VIEW intent that carries the URI string and
 * name as extras. On API 26+ it asks ShortcutManager to pin a ShortcutInfo; on older systems it
 * sends the launcher install broadcast with an icon extra. It then posts true, posts false when
 * pinning is unsupported, and throws for an empty name.
 */
package app.files.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;
import com.valnotec.pdfviewer.viewer.ViewerActivity;

import java.util.UUID;

import data.FileRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.pm.ShortcutManagerCompat;
import util.ViewUtils;
import com.valnotec.pdfviewer.R;

public final class CreateShortcutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the Boolean outcome through postValue, because this body runs on the IO dispatcher
     * and not on the main thread.
     */
    public final MutableLiveData result;
    public final FilesFragmentViewModel model;
    public final Uri uri;
    public final String name;

    public CreateShortcutCoroutine(MutableLiveData result, FilesFragmentViewModel model, Uri uri, String name, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.result = result;
        this.model = model;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; a fresh instance with the same captured fields is bound
        // to the new continuation, so each launch runs its own copy.
        return new CreateShortcutCoroutine(result, this.model, uri, this.name, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke does not resume through the continuation machinery; it calls invokeSuspend
        // directly with Unit, and the whole job finishes inside this call.
        CreateShortcutCoroutine coroutine = (CreateShortcutCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        boolean shortcutPinned;
        ViewUtils.throwOnFailure(state);
        FileRepository repository = model.fileRepository;
        // getClass() here only forces a NullPointerException early when the view model has no
        // repository.
        repository.getClass();
        Uri pdfUri = uri;
        // These Intrinsics checks throw with the given parameter name if a captured value is null,
        // so a null name can never reach the label check further down.
        Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "pdfName");
        Context context = repository.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String pdfUriString = pdfUri.toString();
        Intrinsics.checkNotNullExpressionValue(pdfUriString, "pdfUri.toString()");
        // The target activity is explicit; ViewerActivity has to read the same "pdf_uri" and
        // "pdf_name" keys that are set next.
        Intent intent = new Intent(context, ViewerActivity.class);
        intent.putExtra("pdf_uri", pdfUriString);
        intent.putExtra("pdf_name", name);
        intent.setAction("android.intent.action.VIEW");
        // When the launcher cannot pin shortcuts, nothing is built and false is posted.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // A random id is used for every request, so creating a shortcut twice for the same PDF
            // asks for two separate shortcuts rather than updating one.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            packageName.getClass();
            // The icon comes from this app's own drawable resource, so it is always a
            // resource-type IconCompat.
            IconCompat iconCompat = IconCompat.createWithResource(resources, packageName, R.drawable.ic_pdf_shortcut);
            // The builder API takes an array of intents; there is only the one VIEW intent here.
            Intent[] intents = {intent};
            // Only an empty name can fail here, since null was rejected above; an empty name ends
            // in the IllegalArgumentException below instead of posting a result.
            if (!TextUtils.isEmpty(name)) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.O) {
                    ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, uuid).setShortLabel(name).setIntents(intents);
                    if (sdk >= Build.VERSION_CODES.M) {
                        builder.setIcon(iconCompat.toIcon(context));
                    } else {
                        throw new UnsupportedOperationException("This method is only supported on API level 23+");
                    }
                    if (!TextUtils.isEmpty((CharSequence) null)) {
                        builder.setLongLabel(null);
                    }
                    if (!TextUtils.isEmpty((CharSequence) null)) {
                        builder.setDisabledMessage(null);
                    }
                    // Rank 0 puts this shortcut first among the app's shortcuts.
                    builder.setRank(0);
                    // API 29+ has a builder flag for long-lived shortcuts; older versions record
                    // the same flag as a boolean in the extras bundle.
                    if (sdk >= Build.VERSION_CODES.Q) {
                        builder.setLongLived(true);
                    } else {
                        PersistableBundle bundle = new PersistableBundle();
                        bundle.putBoolean("extraLongLived", true);
                        builder.setExtras(bundle);
                    }
                    // With no IntentSender there is no callback, so true is posted once the
                    // request is sent, not once the user accepts it.
                    shortcutManager.requestPinShortcut(builder.build(), null);
                } else if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                    // Older launchers take the shortcut through a broadcast
                    Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                    // The legacy broadcast carries the launch intent and label as extras instead
                    // of a ShortcutInfo.
                    installIntent.putExtra("android.intent.extra.shortcut.INTENT", intents[0]).putExtra("android.intent.extra.shortcut.NAME", name);
                    // For a resource icon, the id is looked up again by name in case the stored id
                    // no longer matches the resource table.
                    int iconType = iconCompat.mType;
                    if (iconType == IconCompat.TYPE_RESOURCE && resources != null) {
                        String resourceName = resources.getResourceName(iconCompat.mInt1);
                        if (resourceName.contains(":")) {
                            // A name such as "pkg:drawable/ic_pdf_shortcut" splits into package
                            // "pkg", type "drawable" and entry "ic_pdf_shortcut"; the -1 limit
                            // keeps trailing empty parts.
                            String typeAndName = resourceName.split(":", -1)[1];
                            String resourceType = typeAndName.split("/", -1)[0];
                            String entryName = typeAndName.split("/", -1)[1];
                            String resourcePackage = resourceName.split(":", -1)[0];
                            if ("0_resource_name_obfuscated".equals(entryName)) {
                                Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                            } else {
                                String resPackage = iconCompat.getResPackage();
                                // Icons from the "android" package resolve against system
                                // resources; any other package loads its Resources through
                                // PackageManager, and a missing package leaves resources null.
                                if ("android".equals(resPackage)) {
                                    resources = Resources.getSystem();
                                } else {
                                    PackageManager packageManager = context.getPackageManager();
                                    try {
                                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resPackage, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                                        if (applicationInfo != null) {
                                            resources = packageManager.getResourcesForApplication(applicationInfo);
                                        } else {
                                            resources = null;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        Log.e("IconCompat", "Unable to find pkg=" + resPackage + " for icon", e);
                                        resources = null;
                                    }
                                }
                                // getIdentifier returns 0 when no resource matches the type, entry
                                // and package.
                                int identifier = resources.getIdentifier(entryName, resourceType, resourcePackage);
                                // The stored id is replaced, and the change logged, only when the
                                // fresh lookup differs.
                                if (iconCompat.mInt1 != identifier) {
                                    Log.i("IconCompat", "Id has changed for " + resPackage + " " + resourceName);
                                    iconCompat.mInt1 = identifier;
                                }
                            }
                        }
                    }
                    // The icon extra depends on the icon type: bitmaps travel as a Bitmap,
                    // resources as an ICON_RESOURCE from the owning package's context, and any
                    // other type is rejected.
                    if (iconCompat.mType == IconCompat.TYPE_BITMAP) {
                        installIntent.putExtra("android.intent.extra.shortcut.ICON", iconCompat.getBitmap());
                    } else if (iconCompat.mType == IconCompat.TYPE_RESOURCE) {
                        try {
                            installIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(context.createPackageContext(iconCompat.getResPackage(), 0), iconCompat.mInt1));
                        } catch (PackageManager.NameNotFoundException e) {
                            // A missing owner package is rethrown as IllegalArgumentException, so
                            // the coroutine fails and no result is posted.
                            throw new IllegalArgumentException("Can't find package " + iconCompat.getResPackage(), e);
                        }
                    } else if (iconCompat.mType == IconCompat.TYPE_ADAPTIVE_BITMAP) {
                        // For an adaptive bitmap this is the legacy icon cut from it.
                        Bitmap legacyIcon = iconCompat.getBitmap();
                        installIntent.putExtra("android.intent.extra.shortcut.ICON", legacyIcon);
                    } else {
                        throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                    }
                    // The broadcast is fire-and-forget, so the launcher gives no confirmation
                    // back.
                    context.sendBroadcast(installIntent);
                }
                // Both pinning paths count as success once the request has been issued.
                shortcutPinned = true;
            } else {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
        } else {
            shortcutPinned = false;
        }
        // postValue hands the Boolean to the main thread, where the observer registered in
        // FileMenuLambda receives it.
        result.postValue(Boolean.valueOf(shortcutPinned));
        return Unit.INSTANCE;
    }
}
