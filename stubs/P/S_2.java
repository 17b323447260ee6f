// Stand-in for androidx.core.view.ViewCompat (R8 name P.S_2): h hands on to offsetLeftAndRight.
package P;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class S_2 {
    private S_2() {
    }

    public static void h(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
