package app.ui.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stateless, so a single shared instance is used.
 */
public final class NightModeSetter implements kotlinx.coroutines.flow.FlowCollector {
    public static final NightModeSetter INSTANCE = new NightModeSetter();

    // Applies the collected theme setting as the default night mode
    @Override
    public final Object emit(Object obj, Continuation dVar) {
        int intValue = ((Number) obj).intValue();
        // Setting 0 maps to -1, 1 maps to 1, 2 maps to 2, and any other value leaves the mode
        // unchanged.
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue == 1) {
                    AppCompatDelegate.setDefaultNightMode(1);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(2);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        return Unit.INSTANCE;
    }
}
