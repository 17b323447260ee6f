// Stand-in for kotlinx.coroutines.flow.FlowCollector (R8 name a4.c_2): b(value, continuation) is its
// emit(value, continuation).
package a4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface c_2 extends FlowCollector<Object> {
    Object b(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, continuation);
    }
}
