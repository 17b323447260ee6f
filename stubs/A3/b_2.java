// Stand-in for dagger.hilt.internal.GeneratedComponentManager (R8 name A3.b_2): c() is its
// generatedComponent().
package A3;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
