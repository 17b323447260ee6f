package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

/**
 * Cancellation signal used to stop a flow early; collector records which collector asked for the
 * abort.
 */
public final class AbortFlowException extends CancellationException
{
    public final transient FlowCollector collector;

    public AbortFlowException(FlowCollector owner)
    {
        super("Flow was aborted, no more elements needed");
        this.collector = owner;
    }

    /**
     * Records no stack trace; the exception only signals that collection stopped early.
     */
    @Override
    public final Throwable fillInStackTrace()
    {
        // No stack is captured, so throwing it stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
