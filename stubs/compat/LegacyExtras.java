// Stand-in for androidx.core.content.pm.ShortcutInfoCompat.buildLegacyExtrasBundle (private; made-up
// name compat.LegacyExtras): puts the long-lived flag under the compat's key.
package compat;

import android.os.PersistableBundle;

public final class LegacyExtras {
    private LegacyExtras() {
    }

    public static void putLongLived(PersistableBundle bundle) {
        bundle.putBoolean("extraLongLived", true);
    }
}
