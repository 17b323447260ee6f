// Stand-in for kotlin.collections.EmptyList (made-up name collections.EmptyListValue): its INSTANCE.
package collections;

public final class EmptyListValue {
    public static final java.util.List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}
