/*
 * Fetches the home view model through the activity's lazy holder and collects its theme flow. Each
 * emitted value goes to NightModeSetter.INSTANCE. The collect call keeps this body suspended for
 * as long as the flow keeps delivering. The label field distinguishes the first entry from the
 * resume after collection ends.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.valnotec.pdfviewer.home.HomeActivity;
import com.valnotec.pdfviewer.home.HomeActivityViewModel;

/**
 * Coroutine body that applies every stored theme value as the night mode while the home screen
 * lives.
 */
public final class HomeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HomeActivity activity;

    public HomeStateCollector(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeStateCollector(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeStateCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read once and used both for the comparison and as the return value.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // getValue on the lazy creates the view model on first access and returns the same
                // one afterwards.
                HomeActivityViewModel model = (HomeActivityViewModel) activity.viewModel.getValue();
                label = 1;
                // The label is set to 1 before collecting, so a resume does not subscribe a second
                // time.
                if (model.themeFlow.collect(NightModeSetter.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // Reached when collection finishes or fails; a failure, including cancellation, is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
