/*
 * Holds the views of one file-list row so an adapter can fill them without lookups; the
 * constructor only stores the references it is given, so the caller must find and null-check each
 * view first.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one item_file_list row.
 */
public final class DocumentBinding {
    public final LinearLayout root;
    public final ImageView ivBookmark;
    public final ImageView ivBookmarkActive;
    public final ImageView ivMore;
    public final TextView tvPath;
    public final TextView tvTitle;
    public final TextView tvDate;

    public DocumentBinding(LinearLayout root, ImageView ivBookmark, ImageView ivBookmarkActive, ImageView ivMore, TextView tvPath, TextView tvTitle, TextView tvDate) {
        this.root = root;
        this.ivBookmark = ivBookmark;
        this.ivBookmarkActive = ivBookmarkActive;
        this.ivMore = ivMore;
        this.tvPath = tvPath;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }
}
