// Stand-in for kotlinx.coroutines.channels.SendChannel (R8 name Z3.p): e(continuation, value) is its
// send(value, continuation).
package Z3;

import kotlin.coroutines.Continuation;

public interface p {
    Object e(Continuation continuation, Object value);
}
