// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 name H3.a_2): the suspension
// marker.
package H3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    private a_2() {
    }

    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
