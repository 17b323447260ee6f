/*
 * Collects the view model's theme flow for as long as it emits and writes each value into the
 * fragment's nightMode field. The collect call suspends this body; case 1 is reached only once
 * collection ends, and then the coroutine completes.
 */
package app.settings2;

import com.valnotec.pdfviewer.setting.SettingFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body that keeps the fragment's nightMode at the stored theme value while it collects.
 */
public final class SettingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingFragment fragment;

    public SettingStateCollector(SettingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SettingStateCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingStateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The view model is resolved here, when the coroutine starts, not when it is
                // built.
                SettingFragmentViewModel viewModel = (SettingFragmentViewModel) fragment.viewModel.getValue();
                FlowCollector collector = (value, continuation) -> {
                    // Each value is read as a Number and narrowed to int; this collector never
                    // suspends.
                    fragment.nightMode = ((Number) value).intValue();
                    return Unit.INSTANCE;
                };
                // Set before collecting, so a resume goes to case 1 rather than starting a second
                // collection.
                label = 1;
                Object outcome = viewModel.themeFlow.collect(collector, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                // An error from the flow ends the coroutine here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
