/*
 * Checks that the splash-screen content helper holds back the first draw of an activity's content
 * view while its condition holds, and lets it through once the condition fails.
 */
package libcopies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewTreeObserver;

import app.predraw.ActivityContentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash-screen helpers hold the first draw while their condition holds. */
@RunWith(RobolectricTestRunner.class)
public class LibPreDrawTest {
    /**
     * An array, so the callback lambda sees changes made after it was built.
     */
    private final boolean[] keep = {true};

    private static ViewTreeObserver observer(Activity activity) {
        return activity.findViewById(android.R.id.content).getViewTreeObserver();
    }

    private void assertHeldUntilReady(Activity activity) {
        ViewTreeObserver observer = observer(activity);
        // dispatchOnPreDraw returns true when a listener cancels the draw, so the draw stays held
        // across repeated frames while keep[0] is true.
        assertTrue(observer.dispatchOnPreDraw());
        assertTrue(observer.dispatchOnPreDraw());
        keep[0] = false;
        assertFalse(observer.dispatchOnPreDraw());
        // The listener removed itself, so a condition that holds again is not consulted.
        keep[0] = true;
        assertFalse(observer.dispatchOnPreDraw());
    }

    @Test
    public void contentHelperHoldsTheDrawWhileTheConditionHolds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContentHelper helper = new ActivityContentHelper(activity);
        helper.init();
        helper.setCallback(() -> keep[0]);
        assertHeldUntilReady(activity);
    }
}
