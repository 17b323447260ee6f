/*
 * A Kotlin Function0 lambda with two shared instances, NONE and DEFAULT, differing only in mode;
 * StoragePermissionActivity uses them as its initial denied and granted actions.
 */
package app.storage;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ConstantProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConstantProvider NONE = new ConstantProvider(0,0);
    public static final ConstantProvider DEFAULT = new ConstantProvider(0,1);

    public final int mode;

    /**
     * id goes to the Kotlin Lambda superclass as its arity, and both shared instances pass 0,
     * which matches Function0.
     */
    public ConstantProvider(int id, int mode) {
        super(id);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, so the mode value never changes the result.
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

}
