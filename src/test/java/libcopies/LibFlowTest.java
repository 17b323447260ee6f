package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import app.coroutine.DistinctFlow;
import app.coroutine.SuspendDelegate;
import app.flow.AbortFlowException;
import app.flow.EmitHolder;
import app.flow.Emitter;
import app.flow.ExceptionContext;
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
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.SafeCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.PreferenceKeys;
import storage.StoredValue;

/** L6: the flow helpers of app/flow and app/coroutine. */
@RunWith(RobolectricTestRunner.class)
public class LibFlowTest {
    private final List<Object> seen = new ArrayList<>();
    private final FlowCollector<Object> downstream = (value, cont) -> {
        seen.add(value);
        return Unit.INSTANCE;
    };

    private static Object run(Function2<Object, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void dropWhileCollectorDropsValuesUntilThePredicateFails() throws InterruptedException {
        DistinctFlow dropWhile = new DistinctFlow(new Ref.BooleanRef(), downstream, (value, cont) -> (Integer) value < 3);
        run((scope, cont) -> FlowKt.flowOf(1, 2, 4, 1, 5).collect(dropWhile, cont));
        assertEquals(List.of(4, 1, 5), seen);
    }

    @Test
    public void undispatchedCollectorEmitsInItsOwnContext() throws InterruptedException {
        CoroutineName name = new CoroutineName("emitter");
        FlowCollector<Object> named = (value, cont) -> {
            seen.add(cont.getContext().get(CoroutineName.Key));
            return Unit.INSTANCE;
        };
        DistinctFlow undispatched = new DistinctFlow(named, name);
        run((scope, cont) -> undispatched.emit("x", cont));
        assertEquals(List.of(name), seen);
    }

    @Test
    public void suspendDelegateRecordsFailuresAndReadsTheStoredString() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("downstream");
        Ref.ObjectRef<Object> recorded = new Ref.ObjectRef<>();
        SuspendDelegate catching = new SuspendDelegate((value, cont) -> {
            throw failure;
        }, recorded, 0);
        assertEquals("downstream", assertThrows(IllegalStateException.class, () -> run((scope, cont) -> catching.emit(1, cont))).getMessage());
        assertSame(failure, recorded.element);

        MutablePreferences preferences = PreferencesFactory.createMutable();
        preferences.set(PreferenceKeys.valueKey, "fr");
        run((scope, cont) -> new SuspendDelegate(downstream, null, 1).emit(preferences, cont));
        assertEquals("fr", ((StoredValue) seen.get(0)).value);
    }

    @Test
    public void safeCollectHelpersRunBlocksInTheCollectorsContextAndCheckIt() {
        CoroutineName name = new CoroutineName("collector");
        List<Object> resumed = new ArrayList<>();
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        Object result = SafeCollectorKt.collectSafely(name, "v", 0, (value, cont) -> {
            Continuation<Object> inner = (Continuation<Object>) cont;
            seen.add(inner.getContext());
            inner.resumeWith("resumed");
            return "r:" + value;
        }, caller);
        assertEquals("r:v", result);
        assertEquals(List.of(name), seen);
        assertEquals(List.of("resumed"), resumed);
        assertEquals("NULL", SafeCollectorKt.NULL_MARKER.symbol);

        CoroutineContext context = name.plus(JobKt.Job(null));
        assertEquals((Object) 2, context.fold(0, Increment.INCREMENT));
        ExceptionContext withError = new ExceptionContext(context, new IllegalStateException());
        assertSame(name, withError.get(CoroutineName.Key));
        FlowInvariantCheck check = new FlowInvariantCheck(new SafeCollector<>(downstream, context));
        assertEquals((Object) 2, context.fold(0, check));
        assertEquals((Object) Integer.MIN_VALUE, new CoroutineName("other").fold(0, check));
        assertThrows(IllegalStateException.class, () -> name.plus(JobKt.Job(null)).fold(0, check));
    }

    @Test
    public void emitHelpersHandTheValueOn() throws InterruptedException {
        run((scope, cont) -> EmitHolder.EMIT.invoke(downstream, "emitted", cont));
        assertEquals(List.of("emitted"), seen);

        Channel<Object> channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        assertEquals("sent", run((scope, cont) -> {
            new Emitter(channel).emit("sent", cont);
            return channel.receive(cont);
        }));

        AbortFlowException abort = new AbortFlowException(downstream);
        assertSame(downstream, abort.collector);
        assertEquals(0, abort.getStackTrace().length);
    }
}
