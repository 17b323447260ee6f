package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Messenger;
import android.os.PersistableBundle;
import android.util.Size;
import android.view.inputmethod.EditorInfo;

import app.crashlytics.CallbackUtils;
import app.util.BundleSizeKt;
import app.util.CancelSignal;
import app.util.ContinuationOutcomeReceiver;
import app.util.LocaleListWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.compat.AccessibilityApi;
import platform.compat.ConfigApi;
import platform.compat.ShortcutApi;

/** L3: the platform helpers, CancelSignal, LocaleListWrapper and ContinuationOutcomeReceiver. */
@RunWith(RobolectricTestRunner.class)
public class LibPlatformTest {

    @Test
    public void cancelRunsTheListenerOnceAndALateListenerAtOnce() {
        CancelSignal signal = new CancelSignal();
        List<String> calls = new ArrayList<>();
        signal.setOnCancelListener(() -> calls.add("first"));
        signal.cancel();
        signal.cancel();
        assertEquals(List.of("first"), calls);
        signal.setOnCancelListener(() -> calls.add("late"));
        assertEquals(List.of("first", "late"), calls);

        // A throwing listener still lets later listeners be set.
        CancelSignal failing = new CancelSignal();
        failing.setOnCancelListener(() -> {
            throw new IllegalStateException("listener");
        });
        assertThrows(IllegalStateException.class, failing::cancel);
        assertFalse(failing.mCancelInProgress);
        failing.setOnCancelListener(() -> calls.add("after failure"));
        assertEquals("after failure", calls.get(2));
    }

    @Test
    public void outcomeReceiverResumesOnlyWithTheFirstOutcome() {
        List<Object> results = new ArrayList<>();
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
        receiver.onError(new IllegalStateException("late"));
        assertEquals(List.of("ok"), results);
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());

        IllegalStateException error = new IllegalStateException("failed");
        new ContinuationOutcomeReceiver<String, Exception>(continuation).onError(error);
        assertSame(error, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(results.get(1))));
    }

    @Test
    public void localeListWrapperReadsThePlatformList() {
        LocaleListWrapper wrapper = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        assertEquals(2, wrapper.size());
        assertEquals(Locale.FRENCH, wrapper.get(1));
        assertEquals("en-US,fr", wrapper.toLanguageTags());
        assertFalse(wrapper.isEmpty());
        assertEquals(new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr")), wrapper);
        assertTrue(new LocaleListWrapper(LocaleList.getEmptyLocaleList()).isEmpty());
    }

    @Test
    public void platformHelpersHandTheirValuesToThePlatform() {
        Bundle bundle = new Bundle();
        BundleSizeKt.putSize(bundle, "size", new Size(3, 4));
        assertEquals(new Size(3, 4), bundle.getSize("size"));
        assertThrows(NullPointerException.class, () -> BundleSizeKt.putSize(bundle, null, new Size(1, 1)));

        Configuration configuration = new Configuration();
        ConfigApi.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode);
        PersistableBundle extras = new PersistableBundle();
        AccessibilityApi.putExtraLongLivedFalse(extras);
        assertFalse(extras.getBoolean("extraLongLived", true));
        String[] types = {"application/pdf"};
        EditorInfo editorInfo = new EditorInfo();
        ShortcutApi.setContentMimeTypes(editorInfo, types);
        assertSame(types, editorInfo.contentMimeTypes);

        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()));
        Intent intent = new Intent().putExtra("ClientCallbackMessenger", messenger);
        assertEquals(messenger, CallbackUtils.getClientMessenger(intent));
    }
}
