// Stand-in for the API 29 step of androidx.core.content.pm.ShortcutInfoCompat.toShortcutInfo()
// (made-up name extras.LongLivedHelper): hands on to ShortcutInfo.Builder.setLongLived.
package extras;

import android.content.pm.ShortcutInfo;

public final class LongLivedHelper {
    private LongLivedHelper() {
    }

    public static void setLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(true);
    }
}
