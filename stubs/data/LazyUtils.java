// Stand-in for kotlin.LazyKt (made-up name data.LazyUtils): lazy is lazy(NONE, initializer), as the
// inlined viewModels() builds it.
package data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyUtils {
    private LazyUtils() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
