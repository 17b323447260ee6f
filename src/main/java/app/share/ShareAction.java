/*
 * Zero-argument action attached to the share dialog's buttons, behaving according to its kind. The
 * share kind builds a text/plain SEND intent whose text is the localized share message followed by
 * the store URL, opens a chooser when some activity can handle it, and otherwise shows a toast.
 * Both kinds return Unit.
 */
package app.share;

import core.Unit;

import views.ViewBinders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import strings.StringConcat;

import android.content.Context;
import android.content.Intent;
import com.valnotec.pdfviewer.R;

public final class ShareAction extends Lambda implements Function0 {
    public final int kind;
    public final ShareDialogFragment owner;

    public ShareAction(ShareDialogFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 dismisses the dialog, any other kind shares the store link
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.dismiss();
                return Unit.INSTANCE;
            default:
                Fragment fragment = this.owner;
                // The string resource comes first and the store URL second in the shared text.
                String shareText = StringConcat.concat(fragment.requireContext().getString(R.string.share_app_message), "https://play.google.com/store/apps/details?id=com.example.viewer");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullParameter(shareText, "text");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // resolveActivity returns null when no installed activity accepts the intent;
                // starting it anyway would throw ActivityNotFoundException, hence the toast
                // branch.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    // The chooser makes the user pick a target each time instead of using a
                    // remembered default.
                    context.startActivity(Intent.createChooser(intent, "Share Text using..."));
                } else {
                    ViewBinders.showToast(context, "No app available to share Text");
                }
                return Unit.INSTANCE;
        }
    }
}
