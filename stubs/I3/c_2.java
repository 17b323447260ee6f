// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name I3.c_2): m(result) is its
// invokeSuspend(result).
package I3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
