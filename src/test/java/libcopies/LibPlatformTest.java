/*
 * Checks the platform helpers: a cancel signal runs each listener at most once, and an outcome
 * receiver resumes its continuation only with the first outcome. It also checks that thin wrappers
 * pass their calls on to LocaleList and Bundle.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.LocaleList;
import android.util.Size;

import app.util.BundleSizeKt;
import app.util.CancelListener;
import app.util.CancelSignal;
import app.util.ContinuationOutcomeReceiver;
import app.util.LocaleListWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;

/** CancelSignal, ContinuationOutcomeReceiver, LocaleListWrapper and the bundle helpers. */
@RunWith(RobolectricTestRunner.class)
public class LibPlatformTest {

    @Test
    public void cancelRunsEachListenerOnce() {
        CancelSignal signal = new CancelSignal();
        List<String> calls = new ArrayList<>();
        signal.setOnCancelListener(() -> calls.add("first"));
        // The second cancel runs nothing. A listener set after cancelling runs at once, and
        // setting the same listener again does not run it a second time.
        signal.cancel();
        signal.cancel();
        CancelListener late = () -> calls.add("late");
        signal.setOnCancelListener(late);
        signal.setOnCancelListener(late);
        assertEquals(List.of("first", "late"), calls);

        CancelSignal failing = new CancelSignal();
        failing.setOnCancelListener(() -> {
            throw new IllegalStateException("listener");
        });
        // A throwing listener's exception propagates, and the in-progress flag is reset all the
        // same.
        assertThrows(IllegalStateException.class, failing::cancel);
        assertFalse(failing.mCancelInProgress);
    }

    @Test
    public void outcomeReceiverResumesWithTheFirstOutcomeOnly() {
        List<Object> results = new ArrayList<>();
        // Records each Result it is resumed with, in order.
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        ContinuationOutcomeReceiver<String, Exception> receiver = new ContinuationOutcomeReceiver<>(continuation);
        receiver.onResult("ok");
        // The error that follows a result is dropped, so the continuation was resumed once.
        receiver.onError(new IllegalStateException("late"));
        assertEquals(List.of("ok"), results);
        IllegalStateException error = new IllegalStateException("failed");
        new ContinuationOutcomeReceiver<String, Exception>(continuation).onError(error);
        // An error resumes with a failure Result, which rethrows the very same exception.
        assertSame(error, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(results.get(1))));
    }

    @Test
    public void wrappersHandOnToThePlatform() {
        LocaleListWrapper wrapper = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        // Index 1 of en-US,fr is the French locale, and the tags come back in the order given.
        assertEquals(Locale.FRENCH, wrapper.get(1));
        assertEquals("en-US,fr", wrapper.toLanguageTags());

        Bundle bundle = new Bundle();
        BundleSizeKt.putSize(bundle, "size", new Size(3, 4));
        assertEquals(new Size(3, 4), bundle.getSize("size"));
        // A null key and size throw instead of being stored.
        assertThrows(NullPointerException.class, () -> BundleSizeKt.putSize(bundle, null, null));
    }
}
