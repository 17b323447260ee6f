package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that passes every emitted value on to its delegate.
 */
public final class Emitter implements FlowCollector
{
    public final Z3.p delegate;

    public Emitter(Z3.p delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public Object emit(Object value, Continuation continuation)
    {
        // The delegate takes the continuation first, then the value. A suspended result passes
        // through; anything else becomes Unit.
        Object result = this.delegate.e(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
