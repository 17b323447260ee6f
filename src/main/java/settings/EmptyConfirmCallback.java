/*
 * Provides one shared one-argument callback that takes a position and does nothing with it; the
 * Number cast makes a non-numeric argument throw ClassCastException.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyConfirmCallback extends Lambda implements Function1 {
    public final static EmptyConfirmCallback INSTANCE;

    static {
        INSTANCE = new EmptyConfirmCallback(1);
    }

    @Override
    final public Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }

    public EmptyConfirmCallback(int arity) {
        super(arity);
    }
}
