// Stand-in for androidx.core.graphics.drawable.IconCompat.toIcon (made-up name icons.IconConverter):
// hands on to it.
package icons;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public final class IconConverter {
    private IconConverter() {
    }

    public static Icon toIcon(IconCompat icon, Context context) {
        return icon.toIcon(context);
    }
}
