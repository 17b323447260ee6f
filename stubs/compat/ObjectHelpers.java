// Stand-in for kotlin.jvm.internal.Intrinsics (made-up name compat.ObjectHelpers): areEqual hands on to it.
package compat;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
