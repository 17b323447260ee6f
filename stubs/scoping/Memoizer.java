// Stand-in for dagger.internal.DoubleCheck (made-up name scoping.Memoizer): memoize hands on to
// DoubleCheck.provider.
package scoping;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class Memoizer {
    private Memoizer() {
    }

    public static Provider memoize(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
