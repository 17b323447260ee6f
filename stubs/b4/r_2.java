// Stand-in for kotlinx.coroutines.flow.internal.UndispatchedContextCollector$emitRef$1 (R8 name b4.r_2,
// package-private): the suspending function that emits a value to the downstream collector.
package b4;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class r_2 implements Function2<Object, Object, Object> {
    public final FlowCollector<Object> downstream;

    public r_2(FlowCollector<Object> downstream, Continuation<?> completion) {
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value, Object continuation) {
        return downstream.emit(value, (Continuation<? super kotlin.Unit>) continuation);
    }
}
