// Stand-in for kotlinx.coroutines.Job (R8 name X3.W_2) as the dead FileActionHandler default kind
// sees it: a is cancel.
package X3;

import java.util.concurrent.CancellationException;

public interface W_2 {
    void a(CancellationException cause);
}
