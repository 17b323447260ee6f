package app.ui.actions;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatDelegate;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless, so a single shared instance is used.
 */
public final class NightModeSetter implements FlowCollector {
    public static final NightModeSetter INSTANCE = new NightModeSetter();

    // Applies the collected theme setting as the default night mode
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int themeType = ((Number) value).intValue();
        // Setting 0 maps to MODE_NIGHT_FOLLOW_SYSTEM, 1 to MODE_NIGHT_NO, 2 to MODE_NIGHT_YES, and
        // any other value leaves the mode unchanged.
        if (themeType != 0) {
            if (themeType != 2) {
                if (themeType == 1) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        return Unit.INSTANCE;
    }
}
