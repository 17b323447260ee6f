// Stand-in for dagger.hilt.EntryPoints (made-up name core.EntryPointLookup): get hands on to it.
package core;

import dagger.hilt.EntryPoints;

public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Object component, Class entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
