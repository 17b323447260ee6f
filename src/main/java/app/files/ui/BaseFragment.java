/*
 * Hilt plumbing for the fragment: the component manager is created lazily under a lock, and the
 * wrapped context is created once and returned from getContext. Inflaters are cloned onto a
 * wrapper around this fragment, and onAttach builds the context and then fetches the injector once
 * per instance.
 */
package app.files.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.storage.LoggingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of FilesFragment: builds the fragment component on demand and wraps the context and
 * inflater so views inflated here reach the same component.
 */
public abstract class BaseFragment extends LoggingFragment implements GeneratedComponentManager {
    /**
     * Set on the first initComponentContext and never replaced, so later attaches keep the first
     * wrapper.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context that wraps this fragment, so their
        // context reaches this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked both outside and inside the lock, so at most one manager is ever created and the
        // common path takes no lock.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is set before the lookup, so a second attach of the same instance does not
        // repeat it.
        if (!injected) {
            injected = true;
            ((FilesFragmentInjector) generatedComponent()).getClass();
        }
    }
}
