// Stand-in for dagger.hilt.internal.GeneratedComponentManager (made-up name components.ComponentHolder).
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
