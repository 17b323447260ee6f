package app.storage;

import D3.k_2;

import kotlin.jvm.internal.Lambda;

/**
 * Holds a fixed mode and returns the same constant for every mode.
 */
public final class ConstantProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConstantProvider NONE = new ConstantProvider(0,0);
    public static final ConstantProvider DEFAULT = new ConstantProvider(0,1);

    public final int mode;

    public ConstantProvider(int id, int mode) {
        super(id);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Both branches return k_2.a, so the mode value never changes the result.
        switch (mode) {
            case 0:
                return k_2.a;
            default:
                return k_2.a;
        }
    }

}
