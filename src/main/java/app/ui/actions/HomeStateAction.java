/*
 * Bundles two single-argument callbacks for HomeActivity, chosen by a kind fixed at construction,
 * each receiving a Number. Kind 0 treats the number as the selected tab index and redraws the
 * three tab icons so only that tab shows its selected drawable, throwing an uninitialized-property
 * error whenever activity.binding is still null. Any other kind treats the number as a stored time
 * in milliseconds and, once it is old enough, starts a background task in the activity's view
 * model scope and shows a share dialog. Both paths return Unit.
 */
package app.ui.actions;

import kotlin.Unit;

import databinding.HomeBinding;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.valnotec.pdfviewer.home.HomeActivity;
import com.valnotec.pdfviewer.home.HomeActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.share.ShareDialogFragment;

import extensions.ViewExtensions;
import com.valnotec.pdfviewer.R;

public final class HomeStateAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final HomeActivity activity;

    public HomeStateAction(HomeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        HomeActivity activity = this.activity;
        int kind = this.kind;
        // A value that is not a Number throws ClassCastException here, before any branch runs.
        Number number = (Number) value;
        switch (kind) {
            case 0: {
                int tabIndex = number.intValue();
                HomeBinding binding = activity.binding;
                if (binding != null) {
                    TextView tvFiles = binding.tvFiles;
                    Intrinsics.checkNotNullExpressionValue(tvFiles, "binding.tvFiles");
                    // All three tabs are first reset to their plain icons, so the previously
                    // highlighted tab loses its highlight before the new one is drawn.
                    ViewExtensions.setDrawable(tvFiles, activity.getDrawable(R.drawable.ic_files));
                    HomeBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        TextView tvBookmark = binding2.tvBookmark;
                        Intrinsics.checkNotNullExpressionValue(tvBookmark, "binding.tvBookmark");
                        ViewExtensions.setDrawable(tvBookmark, activity.getDrawable(R.drawable.ic_bookmark));
                        HomeBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            TextView tvSetting = binding3.tvSetting;
                            Intrinsics.checkNotNullExpressionValue(tvSetting, "binding.tvSetting");
                            ViewExtensions.setDrawable(tvSetting, activity.getDrawable(R.drawable.ic_setting));
                            TextView selectedTab;
                            int selectedIcon;
                            // Only 0 and 1 are matched explicitly; 2, and any out-of-range index
                            // such as 5 or -1, highlights the settings tab.
                            if (tabIndex == 0) {
                                HomeBinding binding4 = activity.binding;
                                if (binding4 != null) {
                                    selectedTab = binding4.tvFiles;
                                    Intrinsics.checkNotNullExpressionValue(selectedTab, "binding.tvFiles");
                                    selectedIcon = R.drawable.ic_files_selected;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (tabIndex == 1) {
                                HomeBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    selectedTab = binding5.tvBookmark;
                                    Intrinsics.checkNotNullExpressionValue(selectedTab, "binding.tvBookmark");
                                    selectedIcon = R.drawable.ic_bookmark_selected;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                HomeBinding binding6 = activity.binding;
                                if (binding6 != null) {
                                    selectedTab = binding6.tvSetting;
                                    Intrinsics.checkNotNullExpressionValue(selectedTab, "binding.tvSetting");
                                    selectedIcon = R.drawable.ic_setting_selected;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(selectedTab, "address");
                            // This runs after the reset above, so exactly one tab ends with a
                            // selected drawable.
                            ViewExtensions.setDrawable(selectedTab, activity.getDrawable(selectedIcon));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default: {
                // The same argument is read as a long here, so a millisecond time beyond the int
                // range is kept whole.
                long lastShownTime = ((Number) value).longValue();
                // A stored time of 0 skips both the task and the dialog.
                if (lastShownTime != 0) {
                    // The threshold works out to 1,728,000,000 ms, which still fits in an int
                    // before being compared with the long difference. A stored time T passes at
                    // now = T + 1,728,000,000 because the test is >=, and fails one millisecond
                    // earlier.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Show the info dialog once 20 days have passed since the stored time
                    if (currentTimeMillis - lastShownTime >= 20 * 24 * 60 * 60 * 1000) {
                        int tab = HomeActivity.INITIAL_TAB;
                        HomeActivityViewModel model = (HomeActivityViewModel) activity.viewModel.getValue();
                        // The task runs in viewModelScope, so it is cancelled if the view model is
                        // cleared. launch returns at once, so the dialog below is shown without
                        // waiting for the task.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeBackgroundTask(model, null));
                        // The tag identifies this dialog in the activity's fragment manager.
                        new ShareDialogFragment().show(activity.getSupportFragmentManager(), "info_dialog_fragment");
                    }
                }
                return unit;
            }
        }
        return unit;
    }
}
