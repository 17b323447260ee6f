// Stand-in for androidx.core.view.WindowInsetsCompat (R8 name P.n0_2), whose impl field is private: it
// wraps the real insets; a.f() gives their system window insets, whose d is the bottom inset.
package P;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class n0_2 {
    public final Impl a;

    public n0_2(WindowInsetsCompat insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public SystemInsets f() {
            return new SystemInsets(insets.getSystemWindowInsets());
        }
    }

    public static final class SystemInsets {
        public final int d;

        SystemInsets(Insets insets) {
            this.d = insets.bottom;
        }
    }
}
