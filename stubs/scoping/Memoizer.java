// Stand-in for dagger.internal.DoubleCheck (made-up name scoping.Memoizer): memoize hands on to
// DoubleCheck.provider.
package scoping;

import dagger.internal.DoubleCheck;

import inject.Provider;

public final class Memoizer {
    private Memoizer() {
    }

    public static Provider memoize(Provider provider) {
        javax.inject.Provider checked = DoubleCheck.provider(provider);
        return checked::get;
    }
}
