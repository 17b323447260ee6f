/*
 * Static forwarders to ViewBinders for showing (VISIBLE), hiding (GONE) and toasts. showToastRes
 * and the int overload of showToast both resolve the string resource through the context and show
 * it as a short toast.
 */
package util;

import android.content.Context;
import android.view.View;

import views.ViewBinders;

/** The same view helpers under another name: each call hands on to {@link ViewBinders}. */
public final class Extensions {
    private Extensions() {
    }

    public static void show(View view) {
        ViewBinders.show(view);
    }

    public static void hide(View view) {
        ViewBinders.hide(view);
    }

    public static void showToast(Context context, String message) {
        ViewBinders.showToast(context, message);
    }

    public static void showToast(Context context, int messageId) {
        ViewBinders.showToast(context, messageId);
    }

    public static void showToastRes(Context context, int messageId) {
        ViewBinders.showToast(context, messageId);
    }
}
