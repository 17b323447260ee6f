/*
 * Continuation that reports a fixed coroutine context while forwarding every resume to the wrapped
 * continuation, and contributes no stack trace element of its own. SafeCollectorKt wraps its
 * caller's continuation in one, so a block sees the given context while its results still reach
 * the caller.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContextContinuation implements Continuation, CoroutineStackFrame
{
    public final Continuation delegate;

    public final CoroutineContext context;

    public ContextContinuation(Continuation delegate, CoroutineContext context)
    {
        this.delegate = delegate;
        this.context = context;
    }

    /**
     * @return the delegate as a stack frame, or `null` if it is not one.
     */
    @Override
    public CoroutineStackFrame getCallerFrame()
    {
        Continuation continuation = this.delegate;
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public StackTraceElement getStackTraceElement()
    {
        return null;
    }

    @Override
    public CoroutineContext getContext()
    {
        return this.context;
    }

    @Override
    public void resumeWith(Object result)
    {
        this.delegate.resumeWith(result);
    }
}
