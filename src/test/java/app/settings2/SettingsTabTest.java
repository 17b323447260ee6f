/*
 * UI tests of the settings tab on HomeActivity under Robolectric, plus static helpers that the
 * bookmark tests reuse. Each test grants storage access, starts Home, taps the settings tab and
 * waits until the "Language" row is bound. It then taps rows by title and checks the started
 * intents, toast, logs, stored preferences, night mode or default locale. Every Home started
 * through startHome is kept in a static list, so the @After step can destroy them before it resets
 * night mode and the default locale, which outlive a single test. Waiting is done by polling: the
 * main looper is advanced and the thread sleeps so background work can finish.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.recyclerview.widget.RecyclerView;

import app.di.SingletonComponent;
import app.settings.IndexedFlow;
import app.settings.SettingsStore;
import app.settings.ThemeTypeSetter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.home.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import locale.LocaleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import settings.SelectionFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SettingsTabTest {
    /**
     * Expected target of the "Rate us" row, and also the tail of the shared text.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.app";
    /**
     * Kept static so the static helpers, which other test classes also call, can record and later
     * close every Home they start.
     */
    private static final List<ActivityController<HomeActivity>> STARTED = new ArrayList<>();
    /**
     * Set by openSettings to the Home whose settings are open; the intent and finish checks read
     * from it.
     */
    private HomeActivity home;

    @After
    public void resetGlobals() {
        // Closing comes first, so the live activities are gone before the night mode is reset.
        closeHomes();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // The language test changes the default locale through the app, so it is set back to US
        // English for the next test.
        Locale.setDefault(Locale.US);
    }

    /** The user has given all-files access, which Environment reads for the first external dir. */
    @Before
    public void allowStorage() {
        allowStorageAccess();
    }

    public static void allowStorageAccess() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    public static ActivityController<HomeActivity> startHome() {
        Application app = RuntimeEnvironment.getApplication();
        // setup drives the activity through create, start and resume, so its views exist when this
        // returns.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        // The controller is recorded here so closeHomes can destroy it after the test.
        STARTED.add(controller);
        return controller;
    }

    /** AppCompat keeps every live activity and would apply a later night mode to it. */
    public static void closeHomes() {
        for (ActivityController<HomeActivity> controller : STARTED) {
            // Each controller is taken through pause, stop and destroy, in that order.
            controller.pause().stop().destroy();
        }
        STARTED.clear();
    }

    public static HomeActivity openHome() {
        return startHome().get();
    }

    /** Runs the main looper, giving the background threads time, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Runs at most 600 rounds of 20 ms looper time plus a 25 ms real sleep. That is about 12 s
        // of looper time and at least 15 s of real time before giving up.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Turned into an AssertionError so that callers, often lambdas, need no throws
                // clause.
                throw new AssertionError(e);
            }
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    public static View row(RecyclerView list, int titleId, String title) {
        // A null list, for example a tab not inflated yet, gives null. Only rows currently
        // attached as children are searched.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(titleId);
            // contentEquals compares the characters, so styled text matches too.
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static SettingsStore store() {
        return (SettingsStore) ((SingletonComponent) ((PdfViewer) RuntimeEnvironment.getApplication()).generatedComponent()).preferencesProvider.get();
    }

    /**
     * The same first-value read as in the store test, with the checked exception wrapped so it can
     * run inside a waitFor lambda.
     */
    private static Object stored(IndexedFlow flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private RecyclerView openSettings() {
        return openSettings(openHome());
    }

    private RecyclerView openSettings(HomeActivity screen) {
        home = screen;
        // The list fills in asynchronously, so the method waits for a known row before returning
        // the list.
        home.findViewById(R.id.tv_setting).performClick();
        waitFor(() -> row(home.findViewById(R.id.rv_setting), R.id.tv_setting_title, "Language") != null);
        return home.findViewById(R.id.rv_setting);
    }

    private void tap(RecyclerView list, String title) {
        // A missing title makes row return null, and this line then throws, which fails the test.
        row(list, R.id.tv_setting_title, title).performClick();
    }

    @Test
    public void settingsLinksOpenTheirPagesAndTheShareChooser() {
        RecyclerView list = openSettings();
        // Each pair is a row title and the exact URL that its ACTION_VIEW intent must carry.
        String[][] links = {{"Rate us", STORE_LINK}, {"Translate", "https://crowdin.com/project/example-project"},
                {"Privacy policy", "https://sites.google.com/view/example-privacy-policy"}};
        for (String[] link : links) {
            tap(list, link[0]);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent its own tap started.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[1], opened.getDataString());
        }

        tap(list, "Share app");
        // No activity resolves a plain-text ACTION_SEND yet, so the app shows a toast and starts
        // nothing.
        assertEquals("No app available to share Text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.sharer";
        sharer.activityInfo.name = "com.example.sharer.Share";
        // Once a sharer resolves the plain-text ACTION_SEND, the same tap starts a chooser
        // instead.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        tap(list, "Share app");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check out this PDF viewer app: " + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsLinkWithoutAnAppIsLoggedAndTheScreenStays() {
        RecyclerView list = openSettings();
        // With activity checks on, starting an intent that nothing resolves throws. The test
        // expects the app to log this and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(list, "Privacy policy");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Exception while opening browser")));
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void settingsDarkModeSwitchStoresTheThemeAndStartsInTheStoredState() throws InterruptedException {
        SettingsStore store = store();
        // The light choice is stored before Home starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(store.getDataStore(store.appContext), new ThemeTypeSetter(2, null), cont));
        // Choice 2 stores the light theme (stored value 1), so the switch must start unchecked.
        ActivityController<HomeActivity> controller = startHome();
        SwitchMaterial toggle = openSettings(controller.get()).findViewById(R.id.switch_toggle);
        assertFalse(toggle.isChecked());

        // After the tap the activity is recreated, so the controller soon holds a new instance
        // that differs from home; the waitFor below polls for that.
        toggle.performClick();
        // The night mode rebuilds the screen, whose switch starts from the stored theme.
        waitFor(() -> controller.get() != home);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // 2 is the stored value for the dark theme.
        assertEquals(2, stored(store.themeFlow));
        // Opening settings again on the new instance checks that its switch was set from the
        // store.
        assertTrue(((SwitchMaterial) openSettings(controller.get()).findViewById(R.id.switch_toggle)).isChecked());
    }

    @Test
    public void settingsLanguagePickerAppliesStoresAndRestarts() {
        tap(openSettings(), "Language");
        // thirdFragment is the settings page of Home's adapter, and its child fragment manager
        // holds the language dialog.
        SettingFragment settings = home.adapter.thirdFragment;
        waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("multiselect_dialog") != null);
        SelectionFragment dialog = (SelectionFragment) settings.getChildFragmentManager().findFragmentByTag("multiselect_dialog");
        RecyclerView languages = dialog.binding.recyclerView;
        // Waits until a row is attached for every entry of LocaleUtils.languages, so the loop
        // below sees all of them.
        waitFor(() -> languages.getChildCount() == LocaleUtils.languages.size());
        for (int i = 0; i < languages.getChildCount(); i++) {
            View language = languages.getChildAt(i);
            // English is the current language at the start, so only its row shows the mark.
            boolean current = "English".contentEquals(((TextView) language.findViewById(R.id.tv_key)).getText());
            assertEquals(current, language.findViewById(R.id.iv_select).getVisibility() == View.VISIBLE);
        }
        // A holder whose mark was hidden shows it again when it is bound to the current language.
        RecyclerView.ViewHolder reused = languages.getChildViewHolder(row(languages, R.id.tv_key, "Español"));
        // Position 0 holds English, the current language, so the rebound holder must show its
        // mark.
        languages.getAdapter().bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.iv_select).getVisibility());

        row(languages, R.id.tv_key, "Deutsch").performClick();
        // The pick changes the default locale at once, finishes Home and starts a fresh one.
        assertEquals("de", Locale.getDefault().getLanguage());
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The language is stored asynchronously, which is why the test waits for it.
        waitFor(() -> "de".equals(stored(store().languageFlow)));
    }
}
