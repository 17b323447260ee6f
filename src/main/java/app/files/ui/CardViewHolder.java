/*
 * Holds the inflated card binding for one grid item and hands its root view to RecyclerView;
 * viewType is a constant 0 set when the class loads.
 */
package app.files.ui;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public static final int viewType;
    public final CardBinding binding;

    static
    {
        viewType = 0;
    }

    public CardViewHolder(CardBinding binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
