package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that passes every emitted value on to its delegate.
 */
public final class Emitter implements FlowCollector
{
    public final SendChannel delegate;

    public Emitter(SendChannel delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public Object emit(Object value, Continuation continuation)
    {
        // The value is sent through the delegate channel. A suspended result passes
        // through; anything else becomes Unit.
        Object result = this.delegate.send(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
