// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback (R8 name o0.K_2), whose adapter
// field is private: a is that adapter.
package o0;

import androidx.recyclerview.widget.RecyclerView;

public final class K_2 {
    public final RecyclerView.Adapter<?> a;

    public K_2(RecyclerView.Adapter<?> adapter) {
        this.a = adapter;
    }
}
