// Stand-in for androidx.core.view.ViewCompat (R8 name P.C_2): d hands on to getLayoutDirection.
package P;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class C_2 {
    private C_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
