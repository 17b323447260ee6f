/*
 * Activity-backed helper that applies the activity theme and gates drawing of the content view on
 * a readiness check. attach stores the check in the inherited holder field and installs one
 * pre-draw listener on the content view, replacing any listener left by an earlier attach.
 */
package app.predraw;

import kotlin.jvm.internal.Intrinsics;


import data.PdfRepository;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ActivityContentHelper extends PdfRepository {
    /**
     * Listener from the latest attach, kept so the next attach can unregister it first.
     */
    public PreDrawListener listener;

    public ActivityContentHelper(Activity activity) {
        super(activity);
    }

    @Override
    public final void applyTheme() {
        Resources.Theme theme = ((Activity) this.host).getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        resolveTheme(theme, new TypedValue());
    }

    @Override
    public final void attach(ReadinessCheck exitCallback) {
        this.holder = exitCallback;
        View contentView = ((Activity) this.host).findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        PreDrawListener previousListener = this.listener;
        // A dead ViewTreeObserver throws on removal, so the old listener is removed only while the
        // observer is alive.
        if (previousListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(previousListener);
        }
        // Mode 1 makes the listener read the check through this class's holder field.
        PreDrawListener newListener = new PreDrawListener(this, contentView, 1);
        this.listener = newListener;
        viewTreeObserver.addOnPreDrawListener(newListener);
    }
}
