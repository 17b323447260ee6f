// Stand-in for the shrunk kotlin.collections.CollectionsKt (R8 name E3.h_2): D is
// collectionSizeOrDefault with its default of 10.
package E3;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static int D(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
