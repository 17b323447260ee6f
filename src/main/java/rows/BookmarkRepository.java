package rows;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one item_detail row: the key and its value.
 */
public final class BookmarkRepository {
    public final LinearLayout root;
    public final TextView keyText;
    public final TextView valueText;
    public final int kind;

    /**
     * root is the row's layout; keyText and valueText show the key and its value.
     */
    public BookmarkRepository(LinearLayout root, TextView keyText, TextView valueText, int kind) {
        this.root = root;
        this.keyText = keyText;
        this.valueText = valueText;
        this.kind = kind;
    }
}
