package com.valnotec.pdfviewer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeStorageAccessTest {
    /** All-files access is the MANAGE_EXTERNAL_STORAGE app-op that Environment.isExternalStorageManager() reads. */
    static void setAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Starts Home the way IntroActivity does. */
    static HomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
    }

    private static void assertPanelShown(HomeActivity activity, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.binding.permissionDeniedContainer.getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.binding.homeViewpager.getVisibility());
    }

    private static Intent assertAskedForAccess(HomeActivity activity) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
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
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertPanelShown(activity, false);
        assertEquals(3, activity.binding.homeViewpager.getAdapter().getItemCount());
    }

    @Test
    public void aRefusalKeepsThePanelAndGrantAsksAgain() {
        setAccess(false);
        HomeActivity activity = launch();
        shadowOf(activity).receiveResult(assertAskedForAccess(activity), Activity.RESULT_CANCELED, null);
        assertPanelShown(activity, true);
        assertNull(activity.binding.homeViewpager.getAdapter());

        ShadowToast.reset();
        activity.binding.btnGrantPermission.performClick();
        assertAskedForAccess(activity);
        assertPanelShown(activity, true);
    }

    @Test
    public void withAccessAtStartThePagerShowsAndNothingIsAsked() {
        setAccess(true);
        HomeActivity activity = launch();
        assertPanelShown(activity, false);
        assertEquals(3, activity.binding.homeViewpager.getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
