/*
 * Runs a suspending block with the given context installed both as thread context and as the
 * context its continuation reports. The block receives a ContextContinuation, so its result still
 * goes to the caller's continuation. The previous thread context is restored when the block
 * returns, suspends or throws.
 */
package app.flow;

import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class SafeCollectorKt
{
    /**
     * A single Symbol object, told apart from every other value by identity.
     */
    public final static Symbol NULL_MARKER = new Symbol("NULL");

    public static Object collectSafely(CoroutineContext coroutineContext, Object value, Object state, Function2 block, Continuation cont)
    {
        Object oldState = ThreadContextKt.updateThreadContext(coroutineContext, state);

        try
        {
            ContextContinuation ctx = new ContextContinuation(cont, coroutineContext);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            Object result = block.invoke(value, ctx);

            // A suspended result means the caller's continuation will be resumed later, so it is
            // checked for null here.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                Intrinsics.checkNotNullParameter(cont, "frame");

            return result;
        }

        finally
        {
            // Runs in finally so that a throwing or suspending block does not leave this context
            // installed on the current thread.
            ThreadContextKt.restoreThreadContext(coroutineContext, oldState);
        }
    }
}
