/*
 * Resolves, on each invoke, either the ViewModelStore or the default CreationExtras of the store
 * owner held in viewModelLazy. Kinds 0, 2 and 4 return the store; kinds 1, 3 and every other value
 * return the extras.
 */
package app.viewer.actions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;

    /**
     * Read again on every invoke; the value it yields must be a ViewModelStoreOwner, or the casts
     * below throw ClassCastException.
     */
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
                // Returns the store of the owner that the Lazy yields.
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                // Only an owner that has a default factory can provide its own extras.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner without a default factory yields CreationExtras.Empty.INSTANCE, so this
                // branch never returns null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                // Same logic as kind 1.
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                // Every kind not matched above behaves like kind 1.
                return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
