// Stand-in for com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener (R8 name n2.n_2).
package n2;

import android.view.View;

import P.n0_2;

public interface n_2 {
    n0_2 a(View view, n0_2 insets, o_2 initialPadding);
}
