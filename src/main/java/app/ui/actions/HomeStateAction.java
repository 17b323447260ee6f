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

/**
 * kind 0 takes a tab index and updates the tab icons; any other kind takes a stored time in
 * milliseconds.
 */
public final class HomeStateAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final HomeActivity activity;

    public HomeStateAction(HomeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeActivity activity = this.activity;
        int kind = this.kind;
        Number number = (Number) obj;
        switch (kind) {
            case 0: {
                int intValue = number.intValue();
                HomeBinding binding = activity.binding;
                if (binding != null) {
                    TextView tvFiles = binding.tvFiles;
                    Intrinsics.checkNotNullExpressionValue(tvFiles, "binding.tvFiles");
                    // All three tabs are first reset to their plain icons, so only the selected
                    // tab keeps the highlighted one.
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
                            TextView address;
                            int state;
                            // Index 0 picks files, 1 picks bookmark, and any other value picks
                            // settings.
                            if (intValue == 0) {
                                HomeBinding binding4 = activity.binding;
                                if (binding4 != null) {
                                    address = binding4.tvFiles;
                                    Intrinsics.checkNotNullExpressionValue(address, "binding.tvFiles");
                                    state = R.drawable.ic_files_selected;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (intValue == 1) {
                                HomeBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    address = binding5.tvBookmark;
                                    Intrinsics.checkNotNullExpressionValue(address, "binding.tvBookmark");
                                    state = R.drawable.ic_bookmark_selected;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                HomeBinding binding6 = activity.binding;
                                if (binding6 != null) {
                                    address = binding6.tvSetting;
                                    Intrinsics.checkNotNullExpressionValue(address, "binding.tvSetting");
                                    state = R.drawable.ic_setting_selected;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(address, "address");
                            ViewExtensions.setDrawable(address, activity.getDrawable(state));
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
                long longValue = ((Number) obj).longValue();
                // A stored time of 0 means no time was recorded, so the dialog is never shown.
                if (longValue != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Show the info dialog once 20 days have passed since the stored time
                    if (currentTimeMillis - longValue >= 20 * 24 * 60 * 60 * 1000) {
                        int tab = HomeActivity.INITIAL_TAB;
                        HomeActivity homeActivity = activity;
                        HomeActivityViewModel model = (HomeActivityViewModel) homeActivity.viewModel.getValue();
                        // The background task is launched in the view model's scope, so it is not
                        // tied to this activity's lifetime.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeBackgroundTask(model, null));
                        new ShareDialogFragment().show(homeActivity.getSupportFragmentManager(), "info_dialog_fragment");
                    }
                }
                return unit;
            }
        }
        return unit;
    }
}
