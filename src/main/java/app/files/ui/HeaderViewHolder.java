/*
 * Holds a header item's binding and passes its j field, cast to LinearLayout, to RecyclerView as
 * the item view; the adapter sets header titles through its k field.
 */
package app.files.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.R1_2;

public final class HeaderViewHolder extends RecyclerView.ViewHolder
{
    public static final int viewType;
    public final R1_2 binding;

    static
    {
        viewType = 0;
    }

    public HeaderViewHolder(R1_2 binding)
    {
        super((LinearLayout) binding.j);
        this.binding = binding;
    }
}
