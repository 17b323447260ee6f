/*
 * Click action for the intro screen's buttons, with index picking the action. Indices 0 and 1
 * launch a background task on the IO dispatcher in the view model's scope and then go to the home
 * screen; 2 moves the pager back one page, and any other value moves it forward one.
 */
package app.intro;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import activitybinding.ActivityIntroBinding;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.valnotec.pdfviewer.intro.IntroActivity;
import com.valnotec.pdfviewer.intro.IntroViewModel;

public final class IntroButtonClickHandler extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 and 1 finish the intro, 2 steps back, anything else steps
     * forward.
     */
    public final int index;
    public final IntroActivity activity;

    public IntroButtonClickHandler(IntroActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        IntroActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int stateFlag = IntroActivity.stateFlag;
                IntroViewModel viewModel = activity.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                viewModel.dataStore.getClass();
                // launch returns at once, so the navigation on the next line does not wait for the
                // task.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IntroBackgroundTask(viewModel, null));
                IntroActivity.navigateToHome(activity);
                return unit;
            }
            case 1: {
                int stateFlag = IntroActivity.stateFlag;
                IntroViewModel viewModel = activity.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                viewModel.dataStore.getClass();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IntroBackgroundTask(viewModel, null));
                IntroActivity.navigateToHome(activity);
                return unit;
            }
            case 2: {
                ActivityIntroBinding binding = activity.binding;
                // Reaching this before the activity has set up its binding throws rather than
                // carrying on with null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pager = binding.viewPager;
                // On the first page this asks for 0 - 1 = -1; ViewPager2 clamps the target into
                // range, so the pager stays on page 0.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return unit;
            }
            default: {
                ActivityIntroBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pager = binding.viewPager;
                // From the last of three pages this asks for 3, which the pager clamps to 2.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return unit;
            }
        }
    }
}
