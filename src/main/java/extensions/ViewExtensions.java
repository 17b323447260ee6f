package extensions;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import views.ViewBinders;

/** The same view helpers under another name: each call hands on to {@link ViewBinders}. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /**
     * Each helper returns nothing and only forwards its arguments.
     */
    public static void show(View view) {
        ViewBinders.show(view);
    }

    public static void hide(View view) {
        ViewBinders.hide(view);
    }

    /**
     * Hands on to ViewBinders.setDrawable. Where the drawable goes is decided there.
     */
    public static void setDrawable(TextView textView, Drawable drawable) {
        ViewBinders.setDrawable(textView, drawable);
    }
}
