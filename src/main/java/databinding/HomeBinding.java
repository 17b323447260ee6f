/*
 * Stores the home screen's views as given, with no lookup or null check, so the caller must find
 * each one first. Unlike the other bindings this class is not final, so a subclass can add fields.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_home that the home screen keeps.
 */
public class HomeBinding {
    public final ConstraintLayout root;
    public final Button btnGrantPermission;
    public final ViewPager2 homeViewpager;
    public final ConstraintLayout permissionDeniedContainer;
    public final TextView tvBookmark;
    public final TextView tvFiles;
    public final TextView tvSetting;

    /**
     * References are stored in parameter order; swapping two tab labels compiles without
     * complaint, since all three share the TextView type.
     */
    public HomeBinding(ConstraintLayout root, Button btnGrantPermission, ViewPager2 homeViewpager, ConstraintLayout permissionDeniedContainer, TextView tvBookmark, TextView tvFiles, TextView tvSetting) {
        this.root = root;
        this.btnGrantPermission = btnGrantPermission;
        this.homeViewpager = homeViewpager;
        this.permissionDeniedContainer = permissionDeniedContainer;
        this.tvBookmark = tvBookmark;
        this.tvFiles = tvFiles;
        this.tvSetting = tvSetting;
    }
}
