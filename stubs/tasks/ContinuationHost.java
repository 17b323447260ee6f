// Stand-in for kotlin.coroutines.Continuation (made-up name tasks.ContinuationHost) as
// ContinuationOutcomeReceiver takes it.
package tasks;

import coroutines.Continuation;

public interface ContinuationHost<T> extends Continuation<T> {
}
