// Stand-in for androidx.core.util.Preconditions (R8 name Q2.v0_2): d hands on to checkNotNull.
package Q2;

import androidx.core.util.Preconditions;

public final class v0_2 {
    private v0_2() {
    }

    public static Object d(Object reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
