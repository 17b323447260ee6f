package app.ui.actions;

import kotlin.Unit;

import f.n_2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless, so a single shared instance is used.
 */
public final class NightModeSetter implements FlowCollector {
    public static final NightModeSetter INSTANCE = new NightModeSetter();

    // Applies the collected theme setting as the default night mode
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation dVar) {
        int intValue = ((Number) obj).intValue();
        // Setting 0 maps to -1, 1 maps to 1, 2 maps to 2, and any other value leaves the mode
        // unchanged.
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue == 1) {
                    n_2.l(1);
                }
            } else {
                n_2.l(2);
            }
        } else {
            n_2.l(-1);
        }
        return Unit.INSTANCE;
    }
}
