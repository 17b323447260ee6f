/*
 * Static view helpers that the forwarding classes in util and views call into. Each find, click
 * and toast alias here reaches one implementation, so changing that implementation changes every
 * alias.
 */
package views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** The app's view helpers: find a child view, show, hide, click and toast. */
public final class ViewBinders {
    private ViewBinders() {
    }

    /** The first view with the id below the root's children, or null. */
    public static View findChildViewById(View rootView, int id) {
        // A root that is not a group has no children, so the result is null. The root itself is
        // never matched, because the search only starts at its direct children: if the root alone
        // carries the id, the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Children are tried in index order, so when two children hold a match, the one under the
        // lower index wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChildById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findOptionalView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, unlike INVISIBLE, also frees the space the view took in the layout.
        view.setVisibility(View.GONE);
    }

    public static void setOnClick(View view, Function0 action) {
        // The listener ignores the clicked view and the action's return value, and it replaces any
        // listener set before.
        view.setOnClickListener(v -> action.invoke());
    }

    public static void onClick(View view, Function0 action) {
        setOnClick(view, action);
    }

    public static void bindClick(View view, Function0 action) {
        setOnClick(view, action);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageId) {
        // The resource id is turned into its string first, so an unknown id throws from getString
        // before any toast is made.
        showToast(context, context.getString(messageId));
    }

    public static void showMessage(Context context, int messageId) {
        showToast(context, messageId);
    }

    /** Puts the drawable above the text. */
    public static void setDrawable(TextView textView, Drawable drawable) {
        // The left, right and bottom slots are cleared, and the drawable keeps its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Wraps the error as a Kotlin Result failure, the value that throwOnFailure rethrows.
     */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
