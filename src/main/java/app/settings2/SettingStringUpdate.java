/*
 * Runs as a small resumable state machine that hands a LanguageSetter carrying the captured value
 * to the Preferences edit call on the store's DataStore. On resumption it only checks the result,
 * then finishes with Unit. The view model and value are copied into each instance that create
 * builds, so invoke restarts the body at label 0.
 */
package app.settings2;

import androidx.datastore.preferences.core.PreferencesKt;

import app.settings.SettingsStore;
import app.settings.LanguageSetter;

import com.valnotec.pdfviewer.setting.SettingFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores the chosen language code.
 */
public final class SettingStringUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the edit starts and 1 after it has been handed off; any other value
     * reaches the default branch and throws.
     */
    public int label;
    public final SettingFragmentViewModel viewModel;
    public final String value;

    public SettingStringUpdate(SettingFragmentViewModel viewModel, String value, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SettingStringUpdate(viewModel, value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and starts it with Unit as the
        // first result, so the captured fields are reused but the label starts again at 0.
        return ((SettingStringUpdate) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SettingsStore store = viewModel.preferenceStore;
                // Set before the call so that, if edit suspends, the later resume enters case 1
                // and does not start a second edit.
                label = 1;
                Object outcome = PreferencesKt.edit(store.getDataStore(store.appContext), new LanguageSetter(value, null), this);
                // The suspension marker goes back up to the caller; any other outcome means the
                // edit finished at once and the body falls through to return Unit.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                // Resumed after the edit: a failed edit is rethrown here, and its value is not
                // used.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
