// Stand-in for Guava's ImmutableSet (made-up name collections.ViewModelKeys; Guava is not on the
// classpath): of(...) gives an unmodifiable set of the keys.
package collections;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ViewModelKeys extends AbstractSet<String> {
    private final Set<String> keys;

    private ViewModelKeys(Set<String> keys) {
        this.keys = Collections.unmodifiableSet(keys);
    }

    public static ViewModelKeys of(String e1, String e2, String e3, String e4, String e5, String e6, String[] others) {
        // Nulls are kept here; Guava throws NullPointerException.
        Set<String> keys = new LinkedHashSet<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
        keys.addAll(Arrays.asList(others));
        return new ViewModelKeys(keys);
    }

    @Override
    public Iterator<String> iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}
