package app.viewer.actions;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.p;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even kinds return the owner's store; odd kinds return its extras, or the default when the owner
 * provides none.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;

    public final Lazy viewModelLazy;

    public ViewModelStoreProvider(Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((h0_2) viewModelLazy.getValue()).e();
            case 1:
                h0_2 owner = (h0_2) viewModelLazy.getValue();
                // Only an owner that is also a p can provide its own extras.
                p factoryOwner = owner instanceof p ? (p) owner : null;
                return factoryOwner != null ? factoryOwner.a() : g0.a_2.b;
            case 2:
                return ((h0_2) viewModelLazy.getValue()).e();
            case 3:
                h0_2 owner2 = (h0_2) viewModelLazy.getValue();
                p factoryOwner2 = owner2 instanceof p ? (p) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.a() : g0.a_2.b;
            case 4:
                return ((h0_2) viewModelLazy.getValue()).e();
            default:
                h0_2 owner3 = (h0_2) viewModelLazy.getValue();
                p factoryOwner3 = owner3 instanceof p ? (p) owner3 : null;
                return factoryOwner3 != null ? factoryOwner3.a() : g0.a_2.b;
        }
    }
}
