/*
 * Asks the view model's preference store to record the last-shown time, passing itself as the
 * continuation. A two-state label lets the same object be resumed if the store suspends. Each
 * invoke goes through create, so every run starts at label 0.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.valnotec.pdfviewer.home.HomeActivityViewModel;

/**
 * Coroutine body that stores the current time as the last time the info dialog was shown.
 */
public final class HomeBackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the write is started and 1 after it; resuming in any other state throws.
     */
    public int label;
    public final HomeActivityViewModel viewModel;

    public HomeBackgroundTask(HomeActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeBackgroundTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeBackgroundTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Advanced before the call so that a resume after suspension skips the write
                // instead of repeating it.
                label = 1;
                Object outcome = viewModel.preferenceStore.setLastShownTime(this);
                // Passing the marker up lets the caller wait; the store's return value is
                // otherwise ignored.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                // Only surfaces a failure from the write; a successful result carries nothing used
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
