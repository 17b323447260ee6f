// Stand-in for the library's platform-level holder (same-package name app.compat.SdkVersion): current is
// the running device's API level.
package app.compat;

import android.os.Build;

public final class SdkVersion {
    public static final Integer current = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
