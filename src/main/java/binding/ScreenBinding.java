package binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import databinding.HomeBinding;

/**
 * The activity_home binding as HomeActivity reads it: a to f are the views of HomeBinding's named
 * fields, in the same order.
 */
public final class ScreenBinding extends HomeBinding {
    public final Button a;
    public final ViewPager2 b;
    public final ConstraintLayout c;
    public final TextView d;
    public final TextView e;
    public final TextView f;

    public ScreenBinding(ConstraintLayout root, Button a, ViewPager2 b, ConstraintLayout c, TextView d, TextView e, TextView f) {
        super(root, a, b, c, d, e, f);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
