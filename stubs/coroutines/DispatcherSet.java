// Stand-in for kotlinx.coroutines.Dispatchers (made-up name coroutines.DispatcherSet): background is
// Dispatchers.getIO().
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    private DispatcherSet() {
    }

    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
