// Stand-in for androidx.core.util.ObjectsCompat (R8 name O.b_2): a hands on to equals.
package O;

import androidx.core.util.ObjectsCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
