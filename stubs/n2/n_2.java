// Stand-in for com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener (R8 name n2.n_2).
package n2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface n_2 {
    WindowInsetsCompat a(View view, WindowInsetsCompat insets, o_2 initialPadding);
}
