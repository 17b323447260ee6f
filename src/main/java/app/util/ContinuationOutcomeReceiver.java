/*
 * Bridges an OutcomeReceiver to a coroutine Continuation. The inherited AtomicBoolean starts
 * false, and compareAndSet lets only the first onResult or onError resume the continuation. Any
 * later callback is ignored.
 */
package app.util;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import views.ViewBinders;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    @Override
    public void onError(E error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (compareAndSet(false, true)) {
            // The error is wrapped by ViewBinders.createFailure before resuming, while onResult
            // passes its result unwrapped.
            continuation.resumeWith(ViewBinders.createFailure(error));
        }
    }

    @Override
    public void onResult(R result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }
}
