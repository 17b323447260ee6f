// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (R8 name b4.l_2), which Kotlin callers
// cannot reach (internal): hands on to it; o() is its releaseIntercepted().
package b4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class l_2 implements FlowCollector<Object> {
    public final SafeCollector<Object> collector;

    public l_2(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = new SafeCollector<>(collector, collectContext);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    public void o() {
        collector.releaseIntercepted();
    }
}
