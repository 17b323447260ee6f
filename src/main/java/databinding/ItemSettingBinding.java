/*
 * Stores one settings row's root, icon and title as given; the caller must find them first, since
 * the constructor looks nothing up and checks nothing for null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one item_setting row.
 */
public final class ItemSettingBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public ItemSettingBinding(LinearLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
}
