/*
 * Stores the settings screen's root and list as given; no lookup or null check happens here, so
 * the caller supplies views it has already found.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_setting that the settings screen keeps.
 */
public final class FragmentSettingBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public FragmentSettingBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
