package app.di;

import inject.Provider;
import markers.ComponentMarker;
import providers.IndexedProvider;
import scoping.Memoizer;

public final class ActivityComponent
    implements dagger.hilt.android.internal.managers.a_2, 
    dagger.hilt.android.internal.managers.f_2,
    ComponentMarker {

    public final SingletonComponent singletonComponent;
    public final ActivityComponent selfComponent;
    public final Provider cachedProvider;

    public ActivityComponent(
        SingletonComponent singletonComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        // Created once in the constructor and kept in a final field, so every caller of this
        // component shares the same provider.
        this.cachedProvider = Memoizer.memoize(new IndexedProvider(5));
    }

}
