// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (R8 name P.s_2): g onApplyWindowInsets.
package P;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface s_2 {
    WindowInsetsCompat g(View view, WindowInsetsCompat insets);
}
