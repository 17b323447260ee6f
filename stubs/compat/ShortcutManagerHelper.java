// Stand-in for the request step of androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut
// that R8 inlined (made-up name compat.ShortcutManagerHelper): hands on to
// android.content.pm.ShortcutManager.requestPinShortcut without a callback.
package compat;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutManagerHelper {
    private ShortcutManagerHelper() {
    }

    public static boolean requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcut) {
        return shortcutManager.requestPinShortcut(shortcut, null);
    }
}
