// Stand-in for androidx.appcompat.app.AppCompatDelegate's statics (R8 name f.n_2): l(mode) is
// setDefaultNightMode(mode).
package f;

import androidx.appcompat.app.AppCompatDelegate;

public final class n_2 {
    private n_2() {
    }

    public static void l(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
