/*
 * Writes each app preference through its setter and reads it back from the matching flow of the
 * SettingsStore held by the app's singleton component. Setters run inside DataStore's edit on the
 * store's own DataStore, and values are read as the first item each flow gives. Both helpers block
 * the test thread with runBlocking, so every write is done before the next read. The last checks
 * show that later writes to other keys left the earlier values in place.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.PreferencesKt;

import app.di.SingletonComponent;

import com.valnotec.pdfviewer.PdfViewer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataSettingsStoreTest {
    private SettingsStore store;

    /**
     * Blocks until the flow gives its first value and returns it, so a flow that never emits would
     * hang the test. The flow is not collected any further.
     */
    private Object read(Flow flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    /**
     * The setter is a suspend lambda taking the mutable preferences and a continuation. It runs
     * inside edit on the DataStore for the store's appContext, so store must be set before this is
     * called.
     */
    private void edit(Function2<Object, Object, Object> setter) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(store.getDataStore(store.appContext), setter, cont));
    }

    @Test
    public void eachSetterIsReadBackThroughItsFlow() throws InterruptedException {
        PdfViewer app = (PdfViewer) RuntimeEnvironment.getApplication();
        store = (SettingsStore) ((SingletonComponent) app.generatedComponent()).preferencesProvider.get();

        // Unset keys read as their defaults.
        assertEquals(0, read(store.themeFlow));
        assertEquals(0, read(store.viewTypeFlow));
        assertEquals("en", read(store.languageFlow));
        assertEquals(false, read(store.isIntoShownFlow));
        assertEquals(false, read(store.isHorizontalFlow));
        assertEquals(0L, read(store.lastShownTimeFlow));

        // The theme comes as the unboxed choice (position + 1) and also sets the night mode.
        edit(new ThemeTypeSetter(3, null));
        // Choice 3 is stored as 2 and turns night mode on, while choice 2 below is stored as 1 and
        // turns night mode off.
        assertEquals(2, read(store.themeFlow));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        edit(new ThemeTypeSetter(2, null));
        assertEquals(1, read(store.themeFlow));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // The view type setter gets the current type and stores the other one of list and cards.
        edit(new ViewTypeSetter(1, null));
        // Worked values: current type 1 stores 1, 2 stores 0 and 3 stores 2.
        assertEquals(1, read(store.viewTypeFlow));
        edit(new ViewTypeSetter(2, null));
        assertEquals(0, read(store.viewTypeFlow));
        edit(new ViewTypeSetter(3, null));
        assertEquals(2, read(store.viewTypeFlow));

        edit(new LanguageSetter("fr", null));
        assertEquals("fr", read(store.languageFlow));
        // This setter takes no value; it only marks the intro as shown.
        edit(new IntoShownSetter(null));
        assertEquals(true, read(store.isIntoShownFlow));
        edit(new HorizontalSetter(true, null));
        assertEquals(true, read(store.isHorizontalFlow));
        // Writing false back shows that the setter stores its argument, not just a fixed true.
        edit(new HorizontalSetter(false, null));
        assertEquals(false, read(store.isHorizontalFlow));

        long before = System.currentTimeMillis();
        // setLastShownTime is a suspend function, so it is called with the continuation that
        // runBlocking supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.setLastShownTime(cont));
        long stored = (Long) read(store.lastShownTimeFlow);
        // The stored time must fall between the clock reading taken before the call and the one
        // taken after the read.
        assertTrue(stored >= before && stored <= System.currentTimeMillis());

        // Every flow kept its own key through the later writes.
        assertEquals(1, read(store.themeFlow));
        assertEquals(2, read(store.viewTypeFlow));
        assertEquals("fr", read(store.languageFlow));
    }
}
