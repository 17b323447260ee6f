// Stand-in for the shrunk androidx.core.app.ActivityCompat (R8 name E.c_2): each member hands on to it.
package E;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class c_2 {
    private c_2() {
    }

    public static void k(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 30);
    }
}
