// Stand-in for the shrunk androidx.core.content.ContextCompat (R8 name D.h_2): each member hands on to it.
package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class h_2 {
    private h_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
