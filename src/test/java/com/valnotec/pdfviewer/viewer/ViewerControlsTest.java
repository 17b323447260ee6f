/*
 * Drives the viewer's full-screen and auto-scroll controls, and its night-mode and swipe-direction
 * toggles, on a three-page document. Time moves only when the main looper is idled, so scroll
 * progress depends on how long idle runs. Stored settings are read back as the first value of the
 * store's flows.
 */
package com.valnotec.pdfviewer.viewer;

import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.open;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.threePages;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.settings.IndexedFlow;
import app.settings.SettingsStore;

import com.valnotec.pdfviewer.R;

import databinding.ActivityViewerBinding;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewerControlsTest {
    private ViewerActivity activity;
    private ActivityViewerBinding binding;

    @Before
    public void openThreePages() throws Exception {
        ViewerOpenTest.setAccess(true);
        activity = open(threePages()).get();
        binding = activity.binding;
    }

    /**
     * Blocks on the flow's first emission to read the stored value, and turns an interrupt into an
     * assertion failure.
     */
    private static Object stored(IndexedFlow flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main-looper tasks due within the given time and advances the clock, so posted
     * scroll steps run as if that time had passed.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Hidden bars must be GONE, not INVISIBLE, and both bars must always agree.
     */
    private void assertBarsShown(boolean shown) {
        int visibility = shown ? View.VISIBLE : View.GONE;
        assertEquals(visibility, binding.appBar.getVisibility());
        assertEquals(visibility, binding.bottomAppBar.getVisibility());
    }

    @Test
    public void fullScreenHidesTheBarsAndScrollsAtTheChosenSpeedUntilStopped() {
        binding.ivFullScreen.performClick();
        idle(10);
        assertBarsShown(false);
        assertEquals(View.VISIBLE, binding.llAutoScroll.getVisibility());
        assertEquals(View.GONE, binding.ivFullScreen.getVisibility());

        binding.sliderSpeed.setValue(6);
        assertEquals(6, activity.scrollSpeedIndex);
        float start = binding.pdfView.getPositionOffset();
        idle(2000);
        // 20 ms a step of 1.0E-4 at the fastest speed, against 100 ms at the start speed.
        assertTrue(binding.pdfView.getPositionOffset() - start > 50 * 1.0E-4f);

        // In full screen, back shows the bars instead of finishing the activity. After that, each
        // tap on the page toggles the bars, first hiding and then showing them.
        activity.onBackPressed();
        assertBarsShown(true);
        assertFalse(activity.isFinishing());
        binding.pdfView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertBarsShown(false);
        binding.pdfView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertBarsShown(true);

        binding.tvAutoScrollStop.performClick();
        // Stopping cancels the scroll job, and the offset must then stay exactly the same through
        // further idle time.
        assertFalse(activity.scrollJob.isActive());
        assertEquals(View.GONE, binding.llAutoScroll.getVisibility());
        assertEquals(View.VISIBLE, binding.ivFullScreen.getVisibility());
        float stopped = binding.pdfView.getPositionOffset();
        idle(1000);
        assertEquals(stopped, binding.pdfView.getPositionOffset(), 0f);
    }

    @Test
    public void nightModeAndSwipeDirectionAreStoredAndReloadTheDocument() {
        SettingsStore store = activity.getViewModel().getPreferenceStore();
        waitFor(() -> !Long.valueOf(0).equals(stored(store.lastShownTimeFlow)));

        // Jumping to the last page first makes the reload observable, since after the toggle the
        // document is expected to start again from page 0.
        binding.pdfView.jumpTo(2, false);
        binding.ivColorMode.performClick();
        waitFor(() -> Integer.valueOf(2).equals(stored(store.themeFlow)));
        waitFor(() -> binding.pdfView.currentPage == 0);

        binding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refresh).performClick();
        waitFor(() -> Integer.valueOf(1).equals(stored(store.themeFlow)));

        binding.pdfView.jumpTo(2, false);
        binding.ivSwipeType.performClick();
        waitFor(() -> Boolean.TRUE.equals(stored(store.isHorizontalFlow)));
        waitFor(() -> binding.pdfView.currentPage == 0);
        // A second tap flips the direction back, so the toggle is checked both ways.
        binding.ivSwipeType.performClick();
        waitFor(() -> Boolean.FALSE.equals(stored(store.isHorizontalFlow)));
    }
}
