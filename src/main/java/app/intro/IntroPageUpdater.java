/*
 * Callback for the intro screen, with index choosing what it reacts to: 0 takes a Boolean and goes
 * home when it is true, 1 takes a language code and applies that locale, and any other index takes
 * a page number and redraws the screen for that page. The page branch makes two passes over the
 * number: first it sets which navigation buttons are visible, then it refreshes the indicators,
 * marks the current one selected and fills in the title and description. Every branch returns
 * Unit.
 */
package app.intro;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import locale.LocaleUtils;

import activitybinding.ActivityIntroBinding;

import common.Extensions;

import android.view.View;
import android.widget.TextView;

import com.valnotec.pdfviewer.intro.IntroActivity;

import java.util.List;
import com.valnotec.pdfviewer.R;

public final class IntroPageUpdater extends Lambda implements Function1 {
    /**
     * Fixed at construction; picks which of the three behaviours invoke runs for each value it
     * receives.
     */
    public final int index;
    public final IntroActivity activity;

    public IntroPageUpdater(IntroActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        IntroActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // areEqual treats null as not TRUE, so a null value does nothing instead of
                // navigating.
                if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
                    IntroActivity.navigateToHome(activity);
                }
                return unit;
            case 1: {
                String languageCode = (String) value;
                List list = LocaleUtils.languages;
                // A null code fails here with a message naming it, before setLocale is reached.
                Intrinsics.checkNotNullExpressionValue(languageCode, "it");
                LocaleUtils.setLocale(activity, languageCode);
                return unit;
            }
            default: {
                ActivityIntroBinding binding;

                // Navigation buttons shown for the selected page
                switch (((Number) value).intValue()) {
                    // First page: back is set to INVISIBLE, which keeps its space in the layout;
                    // start is hidden and skip shown, while next is left as it was.
                    case 0: {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View backButton = binding.tvBack;
                        Intrinsics.checkNotNullExpressionValue(backButton, "binding.tvBack");
                        backButton.setVisibility(View.INVISIBLE);
                        TextView startButton = binding.tvStart;
                        Intrinsics.checkNotNullExpressionValue(startButton, "binding.tvStart");
                        Extensions.hide(startButton);
                        TextView skipButton = binding.tvSkip;
                        Intrinsics.checkNotNullExpressionValue(skipButton, "binding.tvSkip");
                        Extensions.show(skipButton);
                        break;
                    }
                    // Middle page: back, next and skip are shown and start hidden, undoing
                    // whatever a first- or last-page visit changed.
                    case 1: {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView backButton = binding.tvBack;
                        Intrinsics.checkNotNullExpressionValue(backButton, "binding.tvBack");
                        Extensions.show(backButton);
                        TextView nextButton = binding.tvNext;
                        Intrinsics.checkNotNullExpressionValue(nextButton, "binding.tvNext");
                        Extensions.show(nextButton);
                        TextView startButton = binding.tvStart;
                        Intrinsics.checkNotNullExpressionValue(startButton, "binding.tvStart");
                        Extensions.hide(startButton);
                        TextView skipButton = binding.tvSkip;
                        Intrinsics.checkNotNullExpressionValue(skipButton, "binding.tvSkip");
                        Extensions.show(skipButton);
                        break;
                    }
                    // Last page: next and skip give way to start, with skip made INVISIBLE so it
                    // keeps its space; back is shown.
                    case 2: {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView nextButton = binding.tvNext;
                        Intrinsics.checkNotNullExpressionValue(nextButton, "binding.tvNext");
                        Extensions.hide(nextButton);
                        View skipButton = binding.tvSkip;
                        Intrinsics.checkNotNullExpressionValue(skipButton, "binding.tvSkip");
                        skipButton.setVisibility(View.INVISIBLE);
                        TextView backButton = binding.tvBack;
                        Intrinsics.checkNotNullExpressionValue(backButton, "binding.tvBack");
                        Extensions.show(backButton);
                        TextView startButton = binding.tvStart;
                        Intrinsics.checkNotNullExpressionValue(startButton, "binding.tvStart");
                        Extensions.show(startButton);
                        break;
                    }
                    // Any other page number changes no buttons.
                    default: {
                        int state = IntroActivity.stateFlag;
                        activity.getClass();
                        break;
                    }
                }

                int state = IntroActivity.stateFlag;
                int descriptionId;

                // Second pass over the same page number, for the indicator, title and description.
                switch (((Number) value).intValue()) {
                    case 0:
                        // Called before the selected background is applied, so that background is
                        // the last one set on indicatorOne.
                        activity.updateIndicators();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.indicatorOne.setBackgroundResource(R.drawable.bg_indicator_selected);
                        binding.tvTitle.setText(activity.getText(R.string.intro_title_1));
                        descriptionId = R.string.intro_description_1;
                        // binding is read again after the title is set; this reference is the one
                        // used for the description below.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        break;
                    case 1:
                        activity.updateIndicators();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.indicatorTwo.setBackgroundResource(R.drawable.bg_indicator_selected);
                        binding.tvTitle.setText(activity.getText(R.string.intro_title_2));
                        descriptionId = R.string.intro_description_2;
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        break;
                    case 2:
                        activity.updateIndicators();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.indicatorThree.setBackgroundResource(R.drawable.bg_indicator_selected);
                        binding.tvTitle.setText(activity.getText(R.string.intro_title_3));
                        descriptionId = R.string.intro_description_3;
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        break;
                    default:
                        activity.getClass();
                        // Unknown pages return early, so descriptionId is never read unset.
                        return unit;
                }

                // descriptionId and binding both come from the matching case: for page 1 this
                // shows intro_description_2, after indicatorTwo was selected and intro_title_2
                // set.
                CharSequence description = activity.getText(descriptionId);
                binding.tvDescription.setText(description);
                return unit;
            }
        }
    }
}
