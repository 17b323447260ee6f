package com.google.android.gms.internal.measurement;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.di.ViewModelFactories;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Two-value holder shared by several roles: a view binding (root, child), a pair of values, the view
 * model keys with their builder, and the view model component builder itself (j = singleton
 * component, k = activity-retained component).
 */
public final class R1_2 implements ViewModelComponentBuilder {
    public Object j;
    public Object k;
    public SavedStateHandle savedStateHandle;

    public R1_2() {
    }

    public R1_2(Object j, Object k) {
        this.j = j;
        this.k = k;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is not kept. build passes on only the two components and the handle.
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Casts j and k, so a j or k of another type throws ClassCastException here.
        // savedStateHandle stays null unless savedStateHandle() was called first.
        return new ViewModelFactories((SingletonComponent) j, (ActivityComponent) k, savedStateHandle);
    }
}
