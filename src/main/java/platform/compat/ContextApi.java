/*
 * Gathers static wrappers that each make one platform call on the argument passed in: a StrictMode
 * check, a permission check and request, a system service lookup, a media URI, and StaticLayout
 * builder setup. The StaticLayout setters act on a builder from obtainStaticLayout and take effect
 * once that builder is built.
 */
package platform.compat;

import app.storage.StoragePermissionActivity;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class ContextApi {

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();       
    }

    public static int checkUpdateStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this one permission.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Object getUserManager(Context context) {
        // Returns Object, so callers must cast it to UserManager and handle a null result.
        return context.getSystemService(UserManager.class);
    }

    public static void requestPermissions(StoragePermissionActivity activity, String[] permissions) {
        // Request code 30 is the value the activity's onRequestPermissionsResult receives back for
        // this request.
        activity.requestPermissions(permissions, 30);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int value) {
        builder.setMaxLines(value);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsis) {
        // Ellipsizing takes effect at the line limit set through setMaxLines.
        builder.setEllipsize(ellipsis);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean value) {
        builder.setIncludePad(value);
    }

    public static StaticLayout.Builder obtainStaticLayout(CharSequence source, 
        int end, TextPaint paint, int width) {
        // Lays out source from index 0 to end with the paint, at the width in pixels.
        return StaticLayout.Builder.obtain(
            source, 
            0, 
            end, 
            paint, 
            width
        );
    }
}
