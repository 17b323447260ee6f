// Stand-in for androidx.core.view.ViewCompat (R8 name P.B_2): b hands on to getFitsSystemWindows.
package P;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class B_2 {
    private B_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
