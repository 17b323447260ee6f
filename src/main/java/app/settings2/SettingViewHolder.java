/*
 * Holds the bound views of a plain settings row; the row's root view is given to RecyclerView as
 * the holder's item view.
 */
package app.settings2;

import databinding.ItemSettingBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ItemSettingBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public SettingViewHolder(ItemSettingBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
