// Stand-in for kotlin.collections.EmptySet (made-up name collections.EmptySetValue): its INSTANCE.
package collections;

public final class EmptySetValue {
    public static final java.util.Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySetValue() {
    }
}
