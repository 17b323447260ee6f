package providers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Provider chosen by kind: 5 gives a new retained lifecycle for an activity-retained component.
 */
public final class IndexedProvider implements Provider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5:
                return new RetainedLifecycleImpl();
            default:
                // Every kind except 5 throws at once, so a new kind needs its own case here.
                throw new AssertionError(kind);
        }
    }
}
