package app.settings2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0_2;

import app.storage.LoggingFragment;

import A3.b_2;

import N1.a_2;

/**
 * Keeps one Hilt component manager per fragment and wraps the fragment's context and inflater so
 * views inflated here can reach the same component.
 */
public abstract class BaseHiltFragment extends LoggingFragment implements b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean contextAvailable;

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.g componentManager;

    public boolean injected = false;

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // Views inflated through this inflater get the wrapping context, so they resolve through
        // this fragment's component.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    /**
     * Creates the wrapping context only once; later calls keep the first one even if the
     * underlying context changes.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.j();
            this.componentContext = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.contextAvailable = a.a_2.v(super.j());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check stops two threads from each building a manager.
        if (this.componentManager == null) {

            synchronized (this.componentLock) {

                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g(this);
                }

            }

        }

        return this.componentManager.c();
    }

    @Override
    public final d0_2 g() {
        return a_2.s(this, super.g());
    }

    @Override
    public final Context j() {
        // Before attach there is no base context, so this returns null instead of building a
        // wrapper around nothing.
        if (super.j() == null && !contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void w(Activity activity) {
        // marks the attach callback as handled instead of calling super
        L = true;
        dagger.hilt.android.internal.managers.i_2 componentContext = this.componentContext;
        // A retained fragment reattached to a new activity would keep a context from the old one;
        // this check fails in that case.
        a.a_2.b(componentContext == null || dagger.hilt.android.internal.managers.g.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The activity and context attach callbacks can both run, and the flag makes injection
        // happen only once.
        if (!injected) {
            injected = true;
            SettingFragmentInjector injector = (SettingFragmentInjector) c();
            SettingFragment fragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            SettingFragmentInjector injector = (SettingFragmentInjector) c();
            SettingFragment fragment = (SettingFragment) this;
            injector.getClass();
        }
    }
}
