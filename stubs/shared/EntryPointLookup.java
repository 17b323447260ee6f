// Stand-in for dagger.hilt.EntryPoints (made-up name shared.EntryPointLookup): get hands on to it.
package shared;

import dagger.hilt.EntryPoints;

public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Object component, Class entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
