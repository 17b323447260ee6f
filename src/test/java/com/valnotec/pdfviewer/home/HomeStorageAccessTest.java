/*
 * Tests how Home handles all-files storage access and supplies static helpers that other Home
 * tests reuse. setAccess switches the MANAGE_EXTERNAL_STORAGE app-op. launch and closeAll share a
 * static list of activity controllers so every started screen can be torn down. forgetOtherScreens
 * clears AppCompat's private delegate set, and waitFor polls the main looper for a condition.
 * Without access, Home shows a permission panel, opens the all-files settings screen with a toast,
 * and checks access again when a result comes back; with access it shows a three-page pager.
 */
package com.valnotec.pdfviewer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeStorageAccessTest {
    /** All-files access is the MANAGE_EXTERNAL_STORAGE app-op that Environment.isExternalStorageManager() reads. */
    static void setAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        // A denied state is set as MODE_ERRORED for the app's own uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Static so helpers called from other test classes add to the same list that closeAll empties.
     */
    private static final List<ActivityController<HomeActivity>> launched = new ArrayList<>();

    /** Starts Home the way IntroActivity does. */
    static HomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives create, start and resume; the controller is kept so closeAll can take the
        // screen down later.
        launched.add(Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup());
        return launched.get(launched.size() - 1).get();
    }

    /** Ends the started screens, so that no later night-mode change brings them back. */
    static void closeAll() {
        for (ActivityController<HomeActivity> controller : launched) {
            // Takes each screen through pause, stop and destroy in lifecycle order.
            controller.pause().stop().destroy();
        }
        // Emptied so a later closeAll does not destroy the same controllers again.
        launched.clear();
    }

    /**
     * Screens that other test classes left open would answer a night-mode change with their own
     * stored theme; AppCompat is made to forget them.
     */
    static void forgetOtherScreens() throws ReflectiveOperationException {
        // Reflects on AppCompat's private static field; if that field is renamed, this throws
        // NoSuchFieldException and the caller's setup fails.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @Before
    public void open() throws ReflectiveOperationException {
        forgetOtherScreens();
    }

    @After
    public void close() {
        closeAll();
    }

    /** Runs the main looper until the condition holds (the stored settings are read on another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds, idling the main looper after each sleep.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more, so a timeout fails here instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static void assertPanelShown(HomeActivity activity, boolean shown) {
        // The panel and the pager always have opposite visibility, VISIBLE against GONE.
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.binding.permissionDeniedContainer.getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.binding.homeViewpager.getVisibility());
    }

    private static Intent assertAskedForAccess(HomeActivity activity) {
        // Takes the next intent started for a result, so each request can be checked only once.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        // The request names this app through a "package:" data uri.
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
        assertEquals("Please give permission to load", ShadowToast.getTextOfLatestToast());
        return asked;
    }

    @Test
    public void withoutAccessHomeAsksAndShowsThePagerOnceGranted() {
        setAccess(false);
        HomeActivity activity = launch();
        assertPanelShown(activity, true);
        Intent asked = assertAskedForAccess(activity);

        setAccess(true);
        // The result is RESULT_CANCELED, yet the pager appears, because Home checks the app-op
        // again instead of relying on the result code.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertPanelShown(activity, false);
        // The pager holds three pages.
        assertEquals(3, activity.binding.homeViewpager.getAdapter().getItemCount());
    }

    @Test
    public void aRefusalKeepsThePanelAndGrantAsksAgain() {
        setAccess(false);
        HomeActivity activity = launch();
        shadowOf(activity).receiveResult(assertAskedForAccess(activity), Activity.RESULT_CANCELED, null);
        assertPanelShown(activity, true);
        // After a refusal the pager never gets an adapter.
        assertNull(activity.binding.homeViewpager.getAdapter());

        // Resetting the toasts makes the next assertion see a newly shown toast rather than the
        // earlier one.
        ShadowToast.reset();
        activity.binding.btnGrantPermission.performClick();
        assertAskedForAccess(activity);
        assertPanelShown(activity, true);
    }

    @Test
    public void withAccessAtStartThePagerShowsAndNothingIsAsked() {
        setAccess(true);
        HomeActivity activity = launch();
        // With access already granted, no request for access is started and no toast is shown.
        assertPanelShown(activity, false);
        assertEquals(3, activity.binding.homeViewpager.getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
