// Stand-in for R8's enum-unboxing null check (made-up name checks.EnumChecks): an unboxed enum value
// of 0 is null, checked like kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(int unboxed, String paramName) {
        if (unboxed == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
