/*
 * Bundles six no-argument UI actions for HomeActivity into one callable, picked by an integer kind
 * fixed at construction. Kinds 0 to 2 move the home pager to that page, kind 3 asks the activity
 * to refresh its permission state, kind 4 sets up the pager and reveals it in place of the
 * permission-denied panel, and any other kind does the reverse swap. Each branch reads
 * activity.binding afresh and throws an uninitialized-property error if it is still null, so the
 * action must not run before the activity assigns its binding.
 */
package app.ui.actions;

import kotlin.Unit;

import databinding.HomeBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.valnotec.pdfviewer.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewExtensions;

public final class HomePageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Any value outside 0 to 4, including negatives, selects the default branch; for example, kind
     * 7 shows the permission-denied panel.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomePageAction(HomeActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity activity = this.activity;
        // Cases 0 to 2 differ only in the page index passed to setCurrentItem, which equals the
        // kind.
        switch (kind) {
            case 0:
                HomeBinding binding = activity.binding;
                if (binding != null) {
                    binding.homeViewpager.setCurrentItem(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // The helper above always throws, so this statement is never reached.
                    throw null;
                }
                break;
            case 1:
                HomeBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.homeViewpager.setCurrentItem(1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                HomeBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.homeViewpager.setCurrentItem(2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 3:
                int tab = HomeActivity.INITIAL_TAB;
                activity.updatePermissionState();
                break;
            case 4:
                int tab2 = HomeActivity.INITIAL_TAB;
                // setupViewPager runs before the swap, so whatever it configures is in place by
                // the time the pager is shown.
                activity.setupViewPager();
                HomeBinding binding4 = activity.binding;
                if (binding4 != null) {
                    ConstraintLayout permissionDeniedContainer = binding4.permissionDeniedContainer;
                    Intrinsics.checkNotNullExpressionValue(permissionDeniedContainer, "binding.permissionDeniedContainer");
                    ViewExtensions.hide(permissionDeniedContainer);
                    HomeBinding binding5 = activity.binding;
                    if (binding5 != null) {
                        ViewPager2 homeViewPager = binding5.homeViewpager;
                        Intrinsics.checkNotNullExpressionValue(homeViewPager, "binding.homeViewpager");
                        ViewExtensions.show(homeViewPager);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            // This is the inverse of kind 4 without touching the pager's setup: the
            // permission-denied panel is shown and the pager hidden.
            default: {
                HomeBinding binding6 = activity.binding;
                if (binding6 != null) {
                    ConstraintLayout permissionDeniedContainer2 = binding6.permissionDeniedContainer;
                    Intrinsics.checkNotNullExpressionValue(permissionDeniedContainer2, "binding.permissionDeniedContainer");
                    ViewExtensions.show(permissionDeniedContainer2);
                    HomeBinding binding7 = activity.binding;
                    if (binding7 != null) {
                        ViewPager2 homeViewPager2 = binding7.homeViewpager;
                        Intrinsics.checkNotNullExpressionValue(homeViewPager2, "binding.homeViewpager");
                        ViewExtensions.hide(homeViewPager2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Unit is returned for every kind because the callable has no meaningful result.
        return unit;
    }
}
