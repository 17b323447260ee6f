// Stand-in for kotlin.collections.EmptyMap (made-up name collections.EmptyMapValue): its INSTANCE.
package collections;

public final class EmptyMapValue {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapValue() {
    }
}
