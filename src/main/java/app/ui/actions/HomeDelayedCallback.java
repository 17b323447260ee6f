/*
 * Reads one value from the preference store's last-shown-time flow and passes it to the captured
 * action. The value may arrive at once or after a suspension. Both paths meet at one call to the
 * action. The label field records which path a resume takes.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import com.valnotec.pdfviewer.home.HomeActivityViewModel;

/**
 * Coroutine body that reads the stored last-shown time once and hands it to the action.
 */
public final class HomeDelayedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HomeActivityViewModel viewModel;
    public final Function1 action;

    public HomeDelayedCallback(HomeActivityViewModel viewModel, Function1 action, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeDelayedCallback(viewModel, action, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeDelayedCallback) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the first value whichever way it arrives, directly from first or as the resume
        // result.
        Object time;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // first collects the flow only until it sees a value and then cancels the
                // collection, so later updates to the stored time do not reach the action.
                time = FlowKt.first(viewModel.preferenceStore.lastShownTimeFlow, this);
                // When first suspends, the action has not run yet; it runs on the resume through
                // case 1.
                if (time == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return time;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume, the continuation's result is the value that first returned.
                time = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached from both the direct and the resumed path, with the value that first returned in
        // either case.
        action.invoke(time);
        return Unit.INSTANCE;
    }
}
