/*
 * Defers reading a ComponentActivity's view-model factory, store or creation extras until invoked,
 * so each value is fetched from the owner at call time rather than at construction.
 */
package app.ui.actions;

import androidx.activity.ComponentActivity;

/**
 * Kinds cycle through getDefaultViewModelProviderFactory(), getViewModelStore(),
 * getDefaultViewModelCreationExtras() in groups of three; kind 8 and above fall to
 * getDefaultViewModelCreationExtras().
 */
public final class OwnerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * kind is final, so an instance always returns the same one of the three; kinds 1 and 4 both
     * yield the view model store.
     */
    public final int kind;
    public final ComponentActivity owner;

    public OwnerLambda(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The result is returned as a plain Object, so callers must cast it to the type that
        // matches their kind.
        switch (kind) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
