package app.viewer.actions;

import androidx.fragment.app.w_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.p;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every kind returns the owner's own factory if it has one, else the default factory of the outer
 * owner.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;

    public final w_2 owner;

    public final Lazy viewModelLazy;

    public ViewModelFactoryProvider(w_2 owner, Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                h0_2 storeOwner = (h0_2) viewModelLazy.getValue();
                p factoryOwner = storeOwner instanceof p ? (p) storeOwner : null;
                // A store owner that is not a p, or has no factory, falls back below.
                d0_2 factory = factoryOwner != null ? factoryOwner.g() : null;
                if (factory != null) {
                    return factory;
                }
                // The default comes from the outer owner, not from the store owner found above.
                d0_2 defaultFactory = owner.g();
                P3.h_2.d(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            case 1:
                h0_2 storeOwner2 = (h0_2) viewModelLazy.getValue();
                p factoryOwner2 = storeOwner2 instanceof p ? (p) storeOwner2 : null;
                d0_2 factory2 = factoryOwner2 != null ? factoryOwner2.g() : null;
                if (factory2 != null) {
                    return factory2;
                }
                d0_2 defaultFactory2 = owner.g();
                P3.h_2.d(defaultFactory2, "defaultViewModelProviderFactory");
                return defaultFactory2;
            default:
                h0_2 storeOwner3 = (h0_2) viewModelLazy.getValue();
                p factoryOwner3 = storeOwner3 instanceof p ? (p) storeOwner3 : null;
                d0_2 factory3 = factoryOwner3 != null ? factoryOwner3.g() : null;
                if (factory3 != null) {
                    return factory3;
                }
                d0_2 defaultFactory3 = owner.g();
                P3.h_2.d(defaultFactory3, "defaultViewModelProviderFactory");
                return defaultFactory3;
        }
    }
}
