// Stand-in for R8's enum-unboxing null check (made-up name checks.Preconditions): an unboxed enum
// value of 0 is null, checked like kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotZero(int unboxed, String paramName) {
        if (unboxed == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
