// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (R8 name Q.r_2): c performs it.
package Q;

import android.view.View;

public interface r_2 {
    boolean c(View view);
}
