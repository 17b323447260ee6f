/*
 * Stores the multi-select dialog's root and list as given; the constructor does no lookup or null
 * check.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of dialog_multi_select.
 */
public final class SelectionFragmentBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public SelectionFragmentBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
