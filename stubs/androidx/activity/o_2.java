// Stand-in for the OnBackInvokedCallback lambda of androidx.activity's OnBackPressedDispatcher
// (R8 name androidx.activity.o_2): a platform back callback.
package androidx.activity;

import android.window.OnBackInvokedCallback;

public interface o_2 extends OnBackInvokedCallback {
}
