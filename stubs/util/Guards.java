// Stand-in for dagger.internal.Preconditions (made-up name util.Guards): ensureNotNull hands on to
// checkNotNullFromProvides.
package util;

import dagger.internal.Preconditions;

public final class Guards {
    private Guards() {
    }

    public static Object ensureNotNull(Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
