/*
 * Fold step that ignores the element and adds one to the running count, so folding a context from
 * 0 yields its number of elements.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class Increment extends Lambda implements Function2
{
    public static final Increment INCREMENT = new Increment(2);

    public Increment(int arity)
    {
        super(arity);
    }

    @Override
    public Object invoke(Object count, Object element)
    {
        return ((Number) count).intValue() + 1;
    }
}
