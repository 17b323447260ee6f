// Stand-in for kotlinx.coroutines.flow.internal.UndispatchedContextCollector$emitRef$1 (R8 name b4.r_2,
// package-private): the suspending function that emits a value to the downstream collector.
package b4;

import kotlin.jvm.functions.Function2;

import app.coroutine.c_2;

import kotlin.coroutines.Continuation;

public final class r_2 implements Function2<Object, Object, Object> {
    public final c_2 downstream;

    public r_2(c_2 downstream, Continuation<?> completion) {
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value, Object continuation) {
        return downstream.b(value, (Continuation<? super kotlin.Unit>) continuation);
    }
}
