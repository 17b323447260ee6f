/*
 * Holds the scope that outlives a single activity instance, between the app-wide
 * SingletonComponent and the per-activity ViewModelComponent. It keeps a reference to its parent
 * and to itself, so the builder it hands out can pass both down. Its retained lifecycle is created
 * once, on first request, and the same object is returned afterwards.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import providers.IndexedProvider;
import dagger.internal.DoubleCheck;

public final class ActivityComponent
    implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, 
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityRetainedComponent, GeneratedComponent {

    public final SingletonComponent singletonComponent;
    public final ActivityComponent selfComponent;
    /**
     * DoubleCheck makes every get after the first return the first result, so all callers share
     * one lifecycle object.
     */
    public final Provider retainedLifecycleProvider;

    public ActivityComponent(
        SingletonComponent singletonComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.retainedLifecycleProvider = DoubleCheck.provider(new IndexedProvider(5));
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

    // One activity component per activity, over this retained component.
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored, and build does not use it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each call to build makes a new ViewModelComponent; nothing is cached here.
                return new ViewModelComponent(singletonComponent, selfComponent);
            }
        };
    }

}
