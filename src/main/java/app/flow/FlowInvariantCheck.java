/*
 * Fold step that checks each element against the element with the same key in the safe collector's
 * collectContext, counting matches in the accumulator. Jobs are compared after walking up through
 * scope coroutines, and a mismatched job throws. Any other mismatched element turns the count into
 * Integer.MIN_VALUE.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowInvariantCheck extends Lambda implements Function2
{
    public final SafeCollector safeCollector;

    public FlowInvariantCheck(SafeCollector safeCollector)
    {
        super(2);

        this.safeCollector = safeCollector;
    }

    public final Object invoke(Object emitCount, Object element)
    {
        int accumulator = ((Number) emitCount).intValue();
        Element collectElement = (Element) element;
        Key elementKey = collectElement.getKey();
        Element expected = this.safeCollector.collectContext.get(elementKey);
        if (elementKey == Job.Key) {
            Job expectedJob = (Job) expected;
            Job collectJob = (Job) collectElement;

            // walk up through scope coroutines until the expected job or another job is reached
            while(true) {
                if (collectJob == null) {
                    collectJob = null;
                    break;
                }

                // Scope coroutines are stepped through to their parents. For example, with
                // expected job E and a ScopeCoroutine S whose parent is E, the walk moves from S
                // to E and passes. A job that is neither E nor a ScopeCoroutine stops the walk and
                // fails the check.
                if (collectJob == expectedJob || !(collectJob instanceof ScopeCoroutine)) {
                    break;
                }

                ChildHandle parentHandle = ((JobSupport) collectJob).getParentHandle$kotlinx_coroutines_core();
                if (parentHandle != null) {
                    collectJob = parentHandle.getParent();
                    continue;
                }

                // A scope coroutine without a parent handle ends the walk with null, which passes
                // only when no job is expected.
                collectJob = null;
            }

            // With no expected job and a walk ending at null, the check passes without counting; a
            // matching job adds one.
            if (collectJob != expectedJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + collectJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            } else return (expectedJob != null) ? accumulator + 1 : accumulator;
        }
        else {
            // Any other element must be the identical object. One mismatch sets the count to
            // Integer.MIN_VALUE, and later increments keep it far below zero: match, mismatch,
            // match gives 1, MIN_VALUE, MIN_VALUE + 1.
            return (collectElement != expected) ? Integer.MIN_VALUE : accumulator + 1;
        }
    }
}
