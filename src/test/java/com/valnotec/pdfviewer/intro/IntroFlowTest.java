/*
 * Drives IntroActivity through its three pages with Next and Back. At each step the test checks
 * the title, the description, which indicator is selected, and which buttons show. Start or Skip
 * must open Home and finish the intro, and a later IntroActivity must go to Home by itself. Start
 * is also expected to delete a file in the cache directory, and a language stored through
 * LanguageSetter must become the default Locale and the activity's configuration. Teardown
 * restores the Locale captured when the test object was built.
 */
package com.valnotec.pdfviewer.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKt;

import app.di.SingletonComponent;
import app.settings.LanguageSetter;
import app.settings.SettingsStore;

import binding.IntroBinding;

import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.home.HomeActivity;

import java.io.File;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    private final PdfViewer app = (PdfViewer) RuntimeEnvironment.getApplication();
    /**
     * Captured before any test changes it, because the stored language sets the process-wide
     * default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds, idling the main looper after each sleep.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertPage(IntroActivity activity, int title, int description, View selected) {
        IntroBinding binding = activity.binding;
        assertEquals(activity.getString(title), binding.tvTitle.getText().toString());
        assertEquals(activity.getString(description), binding.tvDescription.getText().toString());
        for (View indicator : new View[] {binding.indicatorOne, binding.indicatorTwo, binding.indicatorThree}) {
            // Exactly one indicator, the one passed in, must use the selected background; the
            // other two use the unselected one.
            int expected = indicator == selected ? R.drawable.bg_indicator_selected : R.drawable.bg_indicator_unselected;
            assertEquals(expected, shadowOf(indicator.getBackground()).getCreatedFromResId());
        }
    }

    private static boolean opensHome(IntroActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Takes the next started intent, so a second call sees a later start or null; Home counts
        // as opened only if the intro is also finishing.
        return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName()) && activity.isFinishing();
    }

    @Test
    public void pagesMoveAndStartRecordsTheIntroSoALaterStartGoesHome() throws Exception {
        File cached = new File(app.getCacheDir(), "copy.pdf");
        // createNewFile returns false if the file exists, so this proves it is fresh before Start
        // is expected to remove it.
        assertTrue(cached.createNewFile());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroBinding binding = activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(activity, R.string.intro_title_1, R.string.intro_description_1, binding.indicatorOne);
        // On the first page Back is INVISIBLE, so it keeps its space, while Start is GONE.
        assertEquals(View.INVISIBLE, binding.tvBack.getVisibility());
        assertEquals(View.GONE, binding.tvStart.getVisibility());

        binding.tvNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(activity, R.string.intro_title_2, R.string.intro_description_2, binding.indicatorTwo);
        assertEquals(View.VISIBLE, binding.tvBack.getVisibility());

        binding.tvNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(activity, R.string.intro_title_3, R.string.intro_description_3, binding.indicatorThree);
        assertEquals(View.GONE, binding.tvNext.getVisibility());
        // The last page swaps Next for Start and hides Skip while keeping its space.
        assertEquals(View.INVISIBLE, binding.tvSkip.getVisibility());
        assertEquals(View.VISIBLE, binding.tvStart.getVisibility());

        binding.tvBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(activity, R.string.intro_title_2, R.string.intro_description_2, binding.indicatorTwo);
        // Moving back never starts Home.
        assertFalse(opensHome(activity));

        binding.tvNext.performClick();
        binding.tvStart.performClick();
        assertTrue(opensHome(activity));
        // The cache file is removed asynchronously after Start, so the test polls for it.
        waitFor(() -> !cached.exists());

        // Once shown, the next start leaves the intro for Home by itself.
        IntroActivity later = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The new instance opens Home only after reading the stored record, so the test polls.
        waitFor(() -> opensHome(later));
    }

    @Test
    public void skipRecordsTheIntroAndTheStoredLanguageIsApplied() throws Exception {
        SettingsStore store = (SettingsStore) ((SingletonComponent) app.generatedComponent()).preferencesProvider.get();
        // The language is written before the activity starts, so the intro applies it on launch.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PreferencesKt.edit(store.getDataStore(store.appContext), new LanguageSetter("de", null), cont));

        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Applying the language changes the default Locale; restoreLocale puts it back after the
        // test.
        waitFor(() -> Locale.getDefault().getLanguage().equals("de"));
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The intro stays open until a choice is made.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.tvSkip.performClick();
        assertTrue(opensHome(activity));
        IntroActivity later = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Skip records the intro just as Start does, so the next launch goes straight to Home.
        waitFor(() -> opensHome(later));
    }
}
