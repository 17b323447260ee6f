/*
 * A suspend lambda of arity 2 whose body has no suspension points, so it finishes in a single
 * step. create makes a fresh copy bound to the same view model for each run, and invoke runs that
 * copy with Unit as its input.
 */
package onboarding;

import com.valnotec.pdfviewer.intro.IntroViewModel;

import common.Extensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run once when the intro view model is created: it ends the splash wait by setting
 * enabledState to false.
 */
public final class IntroStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroViewModel viewModel;

    public IntroStartupTask(IntroViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntroStartupTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((IntroStartupTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is changed.
        Extensions.throwOnFailure(result);
        // Written only once this body runs, so observers of enabledState see its earlier value
        // until then.
        viewModel.enabledState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
