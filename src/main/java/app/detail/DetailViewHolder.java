/*
 * Holds a row's binding for DetailAdapter: the binding's root becomes the item view, and its key
 * and value text views are filled on bind.
 */
package app.detail;

import rows.BookmarkRepository;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailViewHolder extends ViewHolder {

    public static final int VIEW_TYPE_ITEM;
    public final BookmarkRepository binding;
    public DetailViewHolder(BookmarkRepository bookmarkRepository) {
        super(bookmarkRepository.root);
        this.binding = bookmarkRepository;
    }
    static {
        VIEW_TYPE_ITEM = 0;
    }
}
