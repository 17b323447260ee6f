package app.ui.actions;

import D3.k_2;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stateless, so a single shared instance is used.
 */
public final class NightModeSetter implements a4.c_2 {
    public static final NightModeSetter INSTANCE = new NightModeSetter();

    // Applies the collected theme setting as the default night mode
    @Override
    public final Object b(Object obj, kotlin.coroutines.Continuation dVar) {
        int intValue = ((Number) obj).intValue();
        // Setting 0 maps to MODE_NIGHT_FOLLOW_SYSTEM, 1 to MODE_NIGHT_NO, 2 to MODE_NIGHT_YES, and
        // any other value leaves the mode unchanged.
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue == 1) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        return k_2.a;
    }
}
