// Stand-in for androidx.recyclerview.widget.AsyncListDiffer$1 (R8 name o0.c_2, package-private): j and k
// are the old and new lists, n the differ, whose config b holds the item callback k.
package o0;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class c_2 {
    public List<Object> j;
    public List<Object> k;
    public Differ n;

    public static final class Differ {
        public Config b;
    }

    public static final class Config {
        public DiffUtil.ItemCallback<Object> k;
    }
}
