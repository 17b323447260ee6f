/*
 * Function reference to FlowCollector.emit as a three-argument function taking the collector, the
 * value and a continuation. invoke casts the first and third arguments, calls emit and returns its
 * result, which can be the suspension marker.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3
{
    public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object collector, Object emitFnValue, Object emitFnContinuation)
    {
        return ((FlowCollector) collector).emit(emitFnValue, (Continuation) emitFnContinuation);
    }
}
