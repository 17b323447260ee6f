package common;

import android.view.View;

import views.ViewBinders;

/** The same view helpers under another name: each call hands on to {@link ViewBinders}. */
public final class Extensions {
    private Extensions() {
    }

    /**
     * Returns what ViewBinders returns. Callers such as EmptyViewHolder null-check the result.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBinders.findChildViewById(rootView, id);
    }

    public static void show(View view) {
        ViewBinders.show(view);
    }

    public static void hide(View view) {
        ViewBinders.hide(view);
    }

    /**
     * Called first in IntroStartupTask.invokeSuspend with the resumed result, before any state
     * changes.
     */
    public static void throwOnFailure(Object result) {
        ViewBinders.throwOnFailure(result);
    }
}
