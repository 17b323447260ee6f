/*
 * Checks the share-app dialog that Home shows when the stored last-shown time is more than twenty
 * days old. The test writes SettingsStore.LAST_SHOWN_INFO_TIME through the store's DataStore and
 * reads it back from lastShownTimeFlow. Launching, waiting, closing screens and granting storage
 * access are borrowed from HomeStorageAccessTest's static helpers. The first test opens the
 * dialog, shares with and without a handler for the send intent, and dismisses it. The second
 * shows that a missing or recent time leaves the dialog away and the stored time untouched.
 */
package com.valnotec.pdfviewer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.di.SingletonComponent;
import app.settings.SettingsStore;
import app.share.ShareDialogFragment;

import com.valnotec.pdfviewer.PdfViewer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeShareDialogTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The link expected right after the share message in the shared text.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.example.viewer";
    private SettingsStore store;

    @After
    public void close() {
        HomeStorageAccessTest.closeAll();
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Clears screens that other test classes left registered before this test launches Home.
        HomeStorageAccessTest.forgetOtherScreens();
        store = (SettingsStore) ((SingletonComponent) ((PdfViewer) RuntimeEnvironment.getApplication()).generatedComponent()).preferencesProvider.get();
        // With access granted, Home does not show its permission panel or ask for access.
        HomeStorageAccessTest.setAccess(true);
    }

    private void putTime(long time) throws InterruptedException {
        // runBlocking waits until the DataStore edit has been written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(store.getDataStore(store.appContext), (prefs, c) -> {
            ((MutablePreferences) prefs).set(SettingsStore.LAST_SHOWN_INFO_TIME, time);
            return Unit.INSTANCE;
        }, cont));
    }

    private long readTime() {
        try {
            // InterruptedException is turned into an AssertionError so the method can be used
            // inside BooleanSupplier lambdas, which cannot throw checked exceptions.
            return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(store.lastShownTimeFlow, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static ShareDialogFragment dialog(HomeActivity activity) {
        // Null when no fragment with this tag is attached.
        return (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("info_dialog_fragment");
    }

    /** Starts Home and lets its read of the stored time finish. */
    private HomeActivity launchAndSettle() throws InterruptedException {
        // The tests that use this expect the dialog to be absent, so there is no condition to wait
        // for; a fixed settle is used instead.
        HomeActivity activity = HomeStorageAccessTest.launch();
        // Blocks until the stored time can be read, before the looper rounds below.
        readTime();
        // Ten rounds of 20 ms sleep followed by main-looper idling, about 200 ms, let Home's
        // background read and the main-thread work it posts finish.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void afterTwentyDaysHomeShowsTheShareDialogAndResetsTheTime() throws Exception {
        // Twenty days plus one minute in the past, so just over the threshold.
        long old = System.currentTimeMillis() - 20 * DAY - 60_000;
        putTime(old);
        HomeActivity activity = HomeStorageAccessTest.launch();
        // The dialog appears only after Home's asynchronous read, so the test polls for it.
        HomeStorageAccessTest.waitFor(() -> dialog(activity) != null);
        ShareDialogFragment dialog = dialog(activity);
        // Showing the dialog resets the stored time to now; any value within 60,000 ms of the
        // clock passes.
        HomeStorageAccessTest.waitFor(() -> System.currentTimeMillis() - readTime() < 60_000);

        TextView share = (TextView) dialog.binding.holder;
        share.performClick();
        // No activity handles the send intent yet, so the click shows this toast and starts
        // nothing.
        assertEquals("No app available to share Text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers one activity whose filter matches ACTION_SEND with the default category and
        // text/plain, so the share intent can resolve.
        ComponentName sender = new ComponentName("org.example.mail", "org.example.mail.Send");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sender);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sender, filter);
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent is wrapped in a chooser and carried as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text is the share message with the store link appended directly, with no
        // separator.
        assertEquals(activity.getString(com.valnotec.pdfviewer.R.string.share_app_message) + LINK, send.getStringExtra(Intent.EXTRA_TEXT));

        ((TextView) dialog.binding.host).performClick();
        // Idling the looper runs the pending dismissal, so the tagged fragment is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(activity));
    }

    @Test
    public void noTimeOrLessThanTwentyDaysShowsNothing() throws InterruptedException {
        // With nothing stored, the flow reads 0, no dialog appears, and Home leaves the 0 in
        // place.
        assertNull(dialog(launchAndSettle()));
        assertEquals(0L, readTime());

        // Twenty days minus one minute in the past, so just under the threshold.
        long recent = System.currentTimeMillis() - 20 * DAY + 60_000;
        putTime(recent);
        assertNull(dialog(launchAndSettle()));
        // The recent time is kept exactly as it was written.
        assertEquals(recent, readTime());
    }
}
