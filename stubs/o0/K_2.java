// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback (R8 name o0.K_2), whose adapter
// field is private: a hands each change on to that adapter (c inserted, e removed, d moved, b changed).
package o0;

import androidx.recyclerview.widget.RecyclerView;

public final class K_2 {
    public final Adapter a;

    public K_2(RecyclerView.Adapter<?> adapter) {
        this.a = new Adapter(adapter);
    }

    public static final class Adapter {
        private final RecyclerView.Adapter<?> adapter;

        Adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void c(int position, int count) {
            adapter.notifyItemRangeInserted(position, count);
        }

        public void e(int position, int count) {
            adapter.notifyItemRangeRemoved(position, count);
        }

        public void d(int fromPosition, int toPosition) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }

        public void b(int position, int count) {
            adapter.notifyItemRangeChanged(position, count);
        }
    }
}
