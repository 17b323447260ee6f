/*
 * Drives the flow and coroutine helpers directly inside a blocking coroutine, collecting whatever
 * reaches a list-backed downstream. It covers dropping leading values while a predicate holds,
 * emitting in a given context, recording a downstream failure, reading a stored string out of
 * preferences, and the context checks a safe collector relies on.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.jvm.internal.Ref;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import app.coroutine.DistinctFlow;
import app.coroutine.SuspendDelegate;
import app.flow.FlowInvariantCheck;
import app.flow.Increment;
import app.flow.SafeCollectorKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.PreferenceKeys;
import storage.StoredValue;

/** The flow helpers of app/flow and app/coroutine. */
@RunWith(RobolectricTestRunner.class)
public class LibFlowTest {
    /**
     * Fresh for each test, since JUnit builds a new instance per test method.
     */
    private final List<Object> seen = new ArrayList<>();
    private final FlowCollector<Object> downstream = (value, cont) -> {
        seen.add(value);
        return Unit.INSTANCE;
    };

    /**
     * Runs the block to completion on the calling thread in an empty context, giving it a
     * continuation for its suspending calls.
     */
    private static void run(Function2<Object, Continuation<? super Object>, Object> block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void dropWhileCollectorDropsValuesUntilThePredicateFails() throws InterruptedException {
        DistinctFlow dropWhile = new DistinctFlow(new Ref.BooleanRef(), downstream, (value, cont) -> (Integer) value < 3);
        run((scope, cont) -> {
            // 1 and 2 are dropped while they are below 3. Once 4 passes, the predicate is no
            // longer consulted, so the later 1 also gets through.
            for (int value : new int[] {1, 2, 4, 1, 5}) {
                dropWhile.emit(value, cont);
            }
            return Unit.INSTANCE;
        });
        assertEquals(List.of(4, 1, 5), seen);
    }

    @Test
    public void undispatchedCollectorEmitsInItsOwnContext() throws InterruptedException {
        CoroutineName name = new CoroutineName("emitter");
        DistinctFlow undispatched = new DistinctFlow((value, cont) -> {
            seen.add(cont.getContext().get(CoroutineName.Key));
            return Unit.INSTANCE;
        }, name);
        // The downstream finds the emitter's name in its continuation context, not the context of
        // runBlocking.
        run((scope, cont) -> undispatched.emit("x", cont));
        assertEquals(List.of(name), seen);
    }

    @Test
    public void suspendDelegateRecordsFailuresAndReadsTheStoredString() throws InterruptedException {
        Ref.ObjectRef recorded = new Ref.ObjectRef();
        SuspendDelegate catching = new SuspendDelegate((value, cont) -> {
            throw new IllegalStateException("downstream");
        }, recorded, 0);
        // The downstream failure is both rethrown and kept in the ref.
        assertThrows(IllegalStateException.class, () -> run((scope, cont) -> catching.emit(1, cont)));
        assertEquals("downstream", ((Throwable) recorded.element).getMessage());

        MutablePreferences preferences = PreferencesFactory.createMutable();
        preferences.set(PreferenceKeys.valueKey, "fr");
        // This delegate turns the preferences into a StoredValue holding the string stored under
        // valueKey.
        run((scope, cont) -> new SuspendDelegate(downstream, null, 1).emit(preferences, cont));
        assertEquals("fr", ((StoredValue) seen.get(0)).value);
    }

    @Test
    public void safeCollectHelpersRunBlocksInTheCollectorsContextAndCheckIt() {
        CoroutineName name = new CoroutineName("collector");
        Object result = SafeCollectorKt.collectSafely(name, "v", 0, (value, cont) -> {
            seen.add(((Continuation<?>) cont).getContext());
            return "r:" + value;
        }, null);
        assertEquals("r:v", result);
        assertEquals(List.of(name), seen);

        CoroutineContext context = name.plus(JobKt.Job(null));
        // The context holds a name and a job, so a fold that adds one per element counts 2.
        assertEquals((Object) 2, context.fold(0, Increment.INCREMENT));
        FlowInvariantCheck check = new FlowInvariantCheck(new SafeCollector<>((FlowCollector<Object>) (value, cont) -> Unit.INSTANCE, context));
        assertEquals((Object) 2, context.fold(0, check));
        // A context whose name differs from the collector's yields Integer.MIN_VALUE instead of a
        // count, while the same name with a new job throws.
        assertEquals((Object) Integer.MIN_VALUE, new CoroutineName("other").fold(0, check));
        assertThrows(IllegalStateException.class, () -> name.plus(JobKt.Job(null)).fold(0, check));
    }
}
