// Stand-in for the shrunk name of kotlinx.coroutines.Dispatchers: b is Dispatchers.getIO().
package X3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class F_2 {
    private F_2() {
    }

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
