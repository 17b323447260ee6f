// Stand-in for kotlin.coroutines.Continuation (made-up name callbacks.Completion).
package callbacks;

import kotlin.coroutines.Continuation;

public interface Completion extends Continuation {
}
