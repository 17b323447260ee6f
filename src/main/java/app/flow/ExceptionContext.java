/*
 * Pairs a throwable with a coroutine context. Lookups and folds go to the wrapped context. plus
 * and minusKey return what the wrapped context builds, so their results no longer carry the
 * exception; only this object's field keeps it.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context that carries an exception and delegates every operation to the wrapped context.
 */
public final class ExceptionContext implements CoroutineContext {

    public final Throwable exception;

    public final CoroutineContext context;

    public ExceptionContext(CoroutineContext coroutineContext, Throwable exception) {
        this.exception = exception;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return context.plus(coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return context.minusKey(key);
    }

    @Override
    public Element get(Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }
}
