/*
 * Holds the inflated row binding for one list item and passes its root view to RecyclerView;
 * MoreOptionClickAction later reads binding.ivMore from it.
 */
package app.files.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DocumentBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder
{
    public static final int viewType;
    public final DocumentBinding binding;

    static
    {
        viewType = 0;
    }

    public DocumentViewHolder(DocumentBinding binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
