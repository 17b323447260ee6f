// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (R8 name P.s_2): g onApplyWindowInsets.
package P;

import android.view.View;

public interface s_2 {
    n0_2 g(View view, n0_2 insets);
}
