/*
 * Static wrappers around ShortcutInfo.Builder and EditorInfo, each making one platform call; the
 * setters here take the builder that newShortcutBuilder returns.
 */
package platform.compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

public abstract class ShortcutApi {

    public static ShortcutInfo.Builder newShortcutBuilder(
        Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setShortcutIcon(
        ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void clearLongLabel(ShortcutInfo.Builder builder) {
        builder.setLongLabel(null);
    }

    public static void clearDisabledMessage(ShortcutInfo.Builder builder) {
        builder.setDisabledMessage(null);
    }

    public static void resetRank(ShortcutInfo.Builder builder) {
        // Rank 0 puts the shortcut first among its siblings in the launcher's ordering.
        builder.setRank(0);
    }
 
    public static void setShortcutExtras(
        ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void noOp() {}

    public static void setContentMimeTypes(
        EditorInfo editorInfo,
        String[] contentMimeTypes) {
        // Assigns the array itself, so later changes to it show through in the editor info.
        editorInfo.contentMimeTypes = contentMimeTypes; 
    }
}
