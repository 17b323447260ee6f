/*
 * Continuation with an empty context that discards any result it is resumed with; EMPTY is the
 * single shared instance.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation
{
    public static final EmptyContinuation EMPTY = new EmptyContinuation();

    @Override
    public CoroutineContext getContext()
    {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {}
}
