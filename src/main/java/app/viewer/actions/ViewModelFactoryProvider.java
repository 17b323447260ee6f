/*
 * Builds a ViewModelProvider.Factory on demand for a fragment whose view models come from the
 * store owner that viewModelLazy yields. It prefers that owner's default factory and falls back to
 * the fragment's own default factory. Kind picks a branch, but all three branches return the same
 * thing.
 */
package app.viewer.actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;

    /**
     * Used only as the fallback source of a default factory.
     */
    public final Fragment owner;

    /**
     * Resolved on every invoke and cast to ViewModelStoreOwner, so it must yield a store owner, or
     * the cast throws ClassCastException.
     */
    public final Lazy viewModelLazy;

    public ViewModelFactoryProvider(Fragment owner, Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) viewModelLazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory becomes null
                // here, which leads to the fallback.
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // A store owner without a default factory, or has no factory, falls back below.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // If the owner supplies a non-null default factory, that factory wins and the
                // fragment's is never asked for; otherwise the code goes on to the fragment.
                if (factory != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = owner.getDefaultViewModelProviderFactory();
                // Throws NullPointerException with the quoted name if the fragment returns null,
                // so the caller never receives null.
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            case 1:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                // Same logic as kind 0: the owner's default factory if any, else the fragment's.
                ViewModelProvider.Factory factory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                if (factory2 != null) {
                    return factory2;
                }
                ViewModelProvider.Factory defaultFactory2 = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory2, "defaultViewModelProviderFactory");
                return defaultFactory2;
            default:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                // Any kind other than 0 and 1 ends up here and behaves exactly like kind 0.
                ViewModelProvider.Factory factory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                if (factory3 != null) {
                    return factory3;
                }
                ViewModelProvider.Factory defaultFactory3 = owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory3, "defaultViewModelProviderFactory");
                return defaultFactory3;
        }
    }
}
