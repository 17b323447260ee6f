// Stand-in for the shrunk kotlin.collections.CollectionsKt (R8 name E3.g): each member hands on to it.
package E3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g {
    private g() {
    }

    public static List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
