// Stand-in for com.google.firebase.inject.Deferred (made-up name inject.DeferredProvider), with the
// behaviour of firebase's OptionalProvider: handlers wait until a provider is set, and run at once after.
package inject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class DeferredProvider {
    private final List<Handler> pending = new ArrayList<>();
    private Provider<?> provider;

    public void whenAvailable(Handler handler) {
        Provider<?> available;
        synchronized (this) {
            available = provider;
            if (available == null) {
                pending.add(handler);
                return;
            }
        }
        handler.handle(available);
    }

    public void set(Provider<?> provider) {
        List<Handler> waiting;
        synchronized (this) {
            if (this.provider != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            this.provider = provider;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Handler handler : waiting) {
            handler.handle(provider);
        }
    }

    /** Stand-in for firebase's Deferred.DeferredHandler. */
    public interface Handler {
        void handle(Provider<?> provider);
    }
}
