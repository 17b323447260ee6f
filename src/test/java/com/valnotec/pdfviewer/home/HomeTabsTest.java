/*
 * Tests Home's bottom tabs and the theme applied at start. Each tap must move the pager to the
 * tab's page and give only that tab its selected top icon. A theme choice stored through
 * ThemeTypeSetter must set AppCompat's default night mode once Home reads it. Teardown closes
 * every launched screen and resets the process-wide night mode, so later tests do not inherit it.
 */
package com.valnotec.pdfviewer.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.PreferencesKt;

import app.di.SingletonComponent;
import app.settings.SettingsStore;
import app.settings.ThemeTypeSetter;

import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Before
    public void open() throws ReflectiveOperationException {
        HomeStorageAccessTest.forgetOtherScreens();
    }

    @After
    public void close() {
        HomeStorageAccessTest.closeAll();
        // The default night mode is static, so without this reset the light mode would carry into
        // later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    private static void assertIcon(TextView tab, int drawable) {
        // Index 1 of the compound drawables (left, top, right, bottom) is the top icon.
        assertEquals(drawable, shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    private static void tap(HomeActivity activity, TextView tab, int page, int files, int bookmark, int setting) {
        tab.performClick();
        // Idling lets the pager's page change and the icon updates run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, activity.binding.homeViewpager.getCurrentItem());
        assertIcon(activity.binding.tvFiles, files);
        assertIcon(activity.binding.tvBookmark, bookmark);
        assertIcon(activity.binding.tvSetting, setting);
    }

    @Test
    public void theTabsSwitchThePagerAndMarkTheChosenIcon() {
        HomeStorageAccessTest.setAccess(true);
        HomeActivity activity = HomeStorageAccessTest.launch();
        // Bookmark is page 1, settings page 2 and files page 0; only the tapped tab shows its
        // selected icon.
        tap(activity, activity.binding.tvBookmark, 1, R.drawable.ic_files, R.drawable.ic_bookmark_selected, R.drawable.ic_setting);
        tap(activity, activity.binding.tvSetting, 2, R.drawable.ic_files, R.drawable.ic_bookmark, R.drawable.ic_setting_selected);
        tap(activity, activity.binding.tvFiles, 0, R.drawable.ic_files_selected, R.drawable.ic_bookmark, R.drawable.ic_setting);
    }

    @Test
    public void theStoredThemeSetsTheNightMode() throws InterruptedException {
        SettingsStore store = (SettingsStore) ((SingletonComponent) ((PdfViewer) RuntimeEnvironment.getApplication()).generatedComponent()).preferencesProvider.get();
        // The light choice (stored as 1); the setter applies it too, so the mode is cleared before Home starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(store.getDataStore(store.appContext), new ThemeTypeSetter(2, null), cont));
        // Because of this reset, the wait below passes only if Home itself applies the stored
        // choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);

        HomeStorageAccessTest.setAccess(true);
        HomeStorageAccessTest.launch();
        // Home reads the setting on another thread, so the test polls instead of asserting at
        // once.
        HomeStorageAccessTest.waitFor(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
    }
}
