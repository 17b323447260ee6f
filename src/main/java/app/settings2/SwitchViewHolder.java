/*
 * Holds the bound views of a settings row with a switch; the binding's root is cast to
 * LinearLayout before it becomes the holder's item view.
 */
package app.settings2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.ViewBindingHolder;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ViewBindingHolder binding;

    static {
        VIEW_TYPE = 0;
    }

    public SwitchViewHolder(ViewBindingHolder binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
