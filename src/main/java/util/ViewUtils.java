/*
 * Static forwarders to ViewBinders. findView and findChildViewById run the same child search,
 * setOnClick and bindClick set the same click listener, and both showToast overloads end in one
 * short toast.
 */
package util;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

import views.ViewBinders;

/** The same view helpers under another name: each call hands on to {@link ViewBinders}. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBinders.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBinders.findChildViewById(rootView, id);
    }

    public static void show(View view) {
        ViewBinders.show(view);
    }

    public static void hide(View view) {
        ViewBinders.hide(view);
    }

    public static void setOnClick(View view, Function0 action) {
        ViewBinders.setOnClick(view, action);
    }

    public static void bindClick(View view, Function0 action) {
        ViewBinders.setOnClick(view, action);
    }

    public static void showToast(Context context, String message) {
        ViewBinders.showToast(context, message);
    }

    public static void showToast(Context context, int messageId) {
        ViewBinders.showToast(context, messageId);
    }

    /**
     * Rethrows the stored exception when result is a Kotlin Result failure, and returns normally
     * for a success value.
     */
    public static void throwOnFailure(Object result) {
        ViewBinders.throwOnFailure(result);
    }
}
