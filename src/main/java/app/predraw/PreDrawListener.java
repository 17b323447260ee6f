/*
 * Pre-draw gate for a single view that consults a readiness check held by a helper. The first time
 * the check answers false, the listener unregisters itself and lets that frame draw, so later
 * frames are never held.
 */
package app.predraw;

import data.PdfRepository;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PdfRepository helper;
    /**
     * 0 reads the check from the helper directly; any other value casts the helper to
     * ActivityContentHelper, which throws ClassCastException for other helper types.
     */
    public final int mode;
    public final View view;

    public PreDrawListener(PdfRepository helper, View view, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.view = view;
    }

    // Holds back drawing while the condition stored in the helper reports true
    @Override
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                ReadinessCheck readinessCheck = (ReadinessCheck) this.helper.holder;
                if (!readinessCheck.isReady()) {
                    // Self-removal makes this a one-shot gate: subsequent frames draw without
                    // asking the check again.
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                    this.helper.getClass();
                    return true;
                }
                return false;
            default:
                if (!((ReadinessCheck) ((ActivityContentHelper) this.helper).holder).isReady()) {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
                return false;
        }
    }
}
