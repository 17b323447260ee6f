// Stand-in for androidx.recyclerview.widget.DiffUtil$ItemCallback (R8 name o0.b_2): a hands on to
// areContentsTheSame, b to areItemsTheSame of the wrapped callback.
package o0;

import androidx.recyclerview.widget.DiffUtil;

public final class b_2 {
    private final DiffUtil.ItemCallback<Object> callback;

    public b_2(DiffUtil.ItemCallback<Object> callback) {
        this.callback = callback;
    }

    public boolean a(Object oldItem, Object newItem) {
        return callback.areContentsTheSame(oldItem, newItem);
    }

    public boolean b(Object oldItem, Object newItem) {
        return callback.areItemsTheSame(oldItem, newItem);
    }
}
