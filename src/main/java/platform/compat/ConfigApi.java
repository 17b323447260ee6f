/*
 * Static one-line wrappers, each making a single platform call on the object passed in.
 */
package platform.compat;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.os.StrictMode;

public abstract class ConfigApi {

    public static void setColorMode(Configuration configuration, int value) {
        configuration.colorMode = value;      
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static boolean requestPinShortcut(ShortcutManager service, ShortcutInfo shortcutInfo) {
        // With a null IntentSender, no callback arrives when the user pins the shortcut; the
        // boolean only says whether the request was sent.
        return service.requestPinShortcut(shortcutInfo, null);
    }
}
