// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (R8 name c4.a_2), internal to Kotlin callers:
// k hands on to threadContextElements.
package c4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class a_2 {
    private a_2() {
    }

    public static Object k(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
