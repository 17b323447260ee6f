package app.viewer.actions;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy owner of a fragment's view models: asks the owner producer once, the same for every
 * kind.
 */
public final class LazyOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public LazyOwnerLambda(Function0 ownerProducer, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // kind is never read. Each invoke asks the producer again, and a non-ViewModelStoreOwner
        // result makes the cast throw.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
