/*
 * Stores one multi-select row's root, selection icon and title as given; finding and null-checking
 * those views is left to the caller.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one item_multi_select row.
 */
public final class SelectionItemBinding {
    public final LinearLayout root;
    public final ImageView ivSelect;
    public final TextView title;

    public SelectionItemBinding(LinearLayout root, ImageView ivSelect, TextView title) {
        this.root = root;
        this.ivSelect = ivSelect;
        this.title = title;
    }
}
