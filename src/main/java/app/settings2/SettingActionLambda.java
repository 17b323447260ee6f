/*
 * Carries out the settings screen's actions as one-argument Kotlin functions, with the action code
 * fixed at construction choosing the branch in invoke. Codes 0 to 3 open a web page or a share
 * sheet, and 4 stores the switch state through the view model. Code 5 starts observing the
 * language setting with an instance of code 7, which falls into the default branch and opens a
 * language picker. The picker's confirm callback is an instance of code 6, which applies the
 * chosen locale, saves it and restarts the host activity.
 */
package app.settings2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.viewer.actions.ObserverWrapper;

import com.valnotec.pdfviewer.setting.SettingFragmentViewModel;

import core.LanguageOption;

import java.util.List;

import locale.LocaleUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import settings.SelectionFragment;

import timber.log.Timber;
import com.valnotec.pdfviewer.R;

public final class SettingActionLambda extends Lambda implements Function1 {
    public final int action;
    public final SettingFragment fragment;

    public SettingActionLambda(SettingFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    // one class serves every settings action; action selects which one runs
    @Override
    public final Object invoke(Object value) {
        int index;
        switch (action) {
            // Codes 0 to 3 receive a Boolean that they only cast; a non-Boolean argument throws
            // ClassCastException before anything else runs.
            case 0: {
                ((Boolean)value).booleanValue();
                Context context = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/" +
                                "details?id=com.example.app"));

                // A missing browser or any other start failure is logged rather than thrown, so
                // the click returns normally.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Timber.e("Exception while opening browser " + e);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ((Boolean)value).getClass();
                String text = fragment.requireContext().getString(R.string.share_app_message)
                        + "https://play.google.com/store/apps/details?id=com.example.app";
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullParameter(text, "text");

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                // The chooser is shown only when some activity can handle the send intent;
                // otherwise a toast is shown instead.
                if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(shareIntent, "Share Text using..."));
                } else {
                    views.ViewBinders.showToast(context, "No app available to share Text");
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ((Boolean)value).booleanValue();
                Context context = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://crowdin.com/project/example-project"));

                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Timber.e("Exception while opening browser " + e);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ((Boolean)value).booleanValue();
                Context context = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://sites.google.com/view/example-privacy-policy"));

                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Timber.e("Exception while opening browser " + e);
                }

                return Unit.INSTANCE;
            }

            case 4: {
                boolean checked = (Boolean)value;
                SettingFragmentViewModel viewModel = (SettingFragmentViewModel)fragment.viewModel.getValue();
                // A checked switch sends 3 and an unchecked one sends 2; the write is launched as
                // a coroutine in the view model's scope.
                index = 2;
                if (checked) {
                    index = 3;
                }
                SettingIntUpdate settingIntUpdate = new SettingIntUpdate(viewModel, index, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settingIntUpdate);
                return Unit.INSTANCE;
            }

            case 5: {
                ((Boolean)value).getClass();
                SettingFragment fragment = this.fragment;
                SettingFragmentViewModel viewModel = (SettingFragmentViewModel)fragment.viewModel.getValue();
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                // Each time the language row is clicked, a new code-7 instance is wrapped in an
                // ObserverWrapper and registered on the language value for the view's lifecycle.
                SettingActionLambda observer = new SettingActionLambda(fragment, 7);

                ObserverWrapper observerWrapper = new ObserverWrapper(3, observer);
                viewModel.language.observe(owner, observerWrapper);
                return Unit.INSTANCE;
            }

            case 6: {
                // The argument is a position that must lie within LocaleUtils.languages; the
                // entry's second element is taken as the language code, so position 2 selects the
                // third entry's code.
                index = ((Number)value).intValue();

                String code = (String) ((LanguageOption) LocaleUtils.languages.get(index)).second;

                SettingFragment fragment = this.fragment;
                LocaleUtils.setLocale(fragment.requireContext(), code);

                SettingFragmentViewModel viewModel = (SettingFragmentViewModel)fragment.viewModel.getValue();
                SettingStringUpdate settingStringUpdate = new SettingStringUpdate(viewModel, code, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settingStringUpdate);

                // The activity is finished first and then started again with its own intent, so a
                // fresh instance starts after the locale change.
                fragment.requireActivity().finish();

                Intent intent = fragment.requireActivity().getIntent();
                Object host = fragment.getHost();
                // Starting the activity needs the fragment to still be attached to a host,
                // otherwise an IllegalStateException is thrown.
                if (host != null) {
                    androidx.core.content.ContextCompat.startActivity(fragment.requireActivity(), intent, null);

                } else {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                return Unit.INSTANCE;
            }

            default: {
                // Reached by code 7 and by any other code not listed above; the value is the
                // current language text, which the picker shows as selected.
                String language = (String)value;

                List languages = LocaleUtils.languages;

                Intrinsics.checkNotNullExpressionValue(language, "language");

                SettingFragment fragment;
                SettingActionLambda lambda = new SettingActionLambda(fragment = this.fragment, 6);

                Intrinsics.checkNotNullParameter(languages, "multiSelectList");

                SelectionFragment dialog = new SelectionFragment();
                dialog.items = languages;
                dialog.selectedText = language;
                // The code-6 instance handles the dialog's confirmation.
                dialog.onConfirmCallback = lambda;

                dialog.show(fragment.getChildFragmentManager(), "multiselect_dialog");

                return Unit.INSTANCE;
            }

        }

    }
}
