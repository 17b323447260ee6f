package result;

import app.predraw.ReadinessCheck;

import com.valnotec.pdfviewer.intro.IntroActivity;

/**
 * Condition chosen by kind: 14 keeps the intro's splash screen up while the view model's
 * enabledState is true.
 */
public final class ResultCallback implements ReadinessCheck {
    public final int kind;
    public final Object host;

    public ResultCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean isReady() {
        // kind is not read. host must be an IntroActivity, and a null enabledState value throws
        // when unboxed.
        return ((Boolean) ((IntroActivity) host).getViewModel().enabledState.getValue()).booleanValue();
    }
}
