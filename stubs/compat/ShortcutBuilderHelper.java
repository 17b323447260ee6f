// Stand-in for the steps of androidx.core.content.pm.ShortcutInfoCompat.toShortcutInfo() that R8
// inlined (made-up name compat.ShortcutBuilderHelper): each hands on to
// android.content.pm.ShortcutInfo.Builder with the compat defaults (no long label or disabled
// message, rank 0); prepare stands for a class-loading outline and does nothing.
package compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

public final class ShortcutBuilderHelper {
    private ShortcutBuilderHelper() {
    }

    public static void prepare() {
    }

    public static ShortcutInfo.Builder newBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder) {
        builder.setLongLabel(null);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder) {
        builder.setDisabledMessage(null);
    }

    public static void setRank(ShortcutInfo.Builder builder) {
        builder.setRank(0);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }
}
