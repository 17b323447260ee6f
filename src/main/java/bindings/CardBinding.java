/*
 * Holds the card root and its path, title and date text views as passed in, with no lookup or
 * checks of its own.
 */
package bindings;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one item_file_card card.
 */
public final class CardBinding {
    public final MaterialCardView root;
    public final TextView tvPath;
    public final TextView tvTitle;
    public final TextView tvDate;

    /**
     * Fields are stored as given; null views are not rejected here.
     */
    public CardBinding(MaterialCardView root, TextView tvPath, TextView tvTitle, TextView tvDate) {
        this.root = root;
        this.tvPath = tvPath;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }
}
