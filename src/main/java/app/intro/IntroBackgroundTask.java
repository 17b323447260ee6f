/*
 * Records the intro as shown with a single preferences edit. The state machine has two steps: 0
 * starts the edit, and 1 finishes after the edit resumes it. The marker is read once up front and
 * compared with edit's result, so a suspended edit returns control and the body later re-enters
 * case 1.
 */
package app.intro;

import androidx.datastore.preferences.core.PreferencesKt;

import app.settings.IntoShownSetter;
import app.settings.SettingsStore;

import com.valnotec.pdfviewer.intro.IntroViewModel;

import common.Extensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when the intro is skipped or finished: stores that the intro was shown, so a
 * later start goes straight to the home screen.
 */
public final class IntroBackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroViewModel viewModel;
    /**
     * 0 before the edit starts, 1 once it has been issued; any other value makes a resume fail.
     */
    public int label;

    public IntroBackgroundTask(IntroViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntroBackgroundTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((IntroBackgroundTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                Extensions.throwOnFailure(result);
                SettingsStore store = viewModel.preferenceStore;
                // Set first, so the resume after a suspended edit goes to case 1.
                label = 1;
                if (PreferencesKt.edit(store.getDataStore(store.appContext), new IntoShownSetter(null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the edit failed, its error is raised here instead of completing.
                Extensions.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
