// Stand-in for androidx.core.content.pm.ShortcutManagerCompat (made-up name
// shortcuts.ShortcutSupport): hands on to it.
package shortcuts;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

public final class ShortcutSupport {
    private ShortcutSupport() {
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }
}
