/*
 * Persists the selected theme value in one data-store edit and completes when the edit finishes.
 * The value is captured at construction and copied into each fresh instance by create, so invoke
 * always writes the number it was built with. Label 0 starts the edit, and label 1 handles the
 * resume.
 */
package app.settings2;

import androidx.datastore.preferences.core.PreferencesKt;

import app.settings.SettingsStore;
import app.settings.ThemeTypeSetter;

import com.valnotec.pdfviewer.setting.SettingFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores the chosen theme type; ThemeTypeSetter also switches the night mode.
 */
public final class SettingIntUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingFragmentViewModel viewModel;
    /**
     * Theme value passed to ThemeTypeSetter as given; no range check is done here.
     */
    public final int value;

    public SettingIntUpdate(SettingFragmentViewModel viewModel, int value, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SettingIntUpdate(viewModel, value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingIntUpdate) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SettingsStore store = viewModel.preferenceStore;
                // Changed before calling edit, so a resume after suspension skips the edit and
                // only checks the result.
                label = 1;
                Object outcome = PreferencesKt.edit(store.getDataStore(store.appContext), new ThemeTypeSetter(value, null), this);
                // A suspended edit hands the marker back to the caller.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                // Errors from the edit surface here when it had suspended.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
