/*
 * Gives its subclass Hilt wiring: it builds a context wrapper tied to the fragment, creates the
 * component manager on first request, and routes layout inflation and the default view model
 * factory through Hilt. Both onAttach overloads set up the wrapper and then fetch the generated
 * component once, guarded by the injected flag. getContext hands out the wrapper, so callers see
 * the Hilt-aware context instead of the plain one. The attach path casts the instance to
 * IntroPageFragment.
 */
package app.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.storage.LoggingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends LoggingFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by initComponentContext and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so a thread that reads it as non-null sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager, which other threads may read
     * through the volatile field.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach, so the component is fetched at most once even if attach runs
     * again.
     */
    public boolean injected = false;
    /**
     * When true, getContext builds the wrapper even while the base context is still null.
     */
    public boolean contextFixDisabled;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the fragment's wrapper context rather than the
        // activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The null check makes repeat calls keep the first wrapper and flag, so both onAttach
        // overloads and getContext can call it freely.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless contextFixDisabled is set; otherwise a
        // wrapper is built and handed out.
        if ((super.getContext() == null) && !contextFixDisabled) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper built earlier stays bound to its first activity, so a later attach to a
        // different one fails here; on a first attach componentContext is null and the check
        // passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is flipped before the lookup, so it runs once per instance across both
        // overloads.
        if (!injected) {
            injected = true;
            IntroPageFragment_GeneratedInjector injector = (IntroPageFragment_GeneratedInjector) generatedComponent();
            IntroPageFragment fragment = (IntroPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            IntroPageFragment_GeneratedInjector injector = (IntroPageFragment_GeneratedInjector) generatedComponent();
            IntroPageFragment fragment = (IntroPageFragment) this;
            injector.getClass();
        }
    }
}
