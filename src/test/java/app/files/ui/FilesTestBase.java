/*
 * Shared setup and helpers for the Files tests. Before each test it adds a shadow external storage
 * dir and grants all-files access. Tests then write files with put, seed bookmarks through the
 * database of the app's generated singleton component, and call launch to build HomeActivity and
 * find its FilesFragment. They read the screen through rows, titles, row, text and shown, and wait
 * with waitUntil because the file walk and the Room flows deliver on other threads.
 */
package app.files.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.SingletonComponent;
import app.settings.SettingsStore;

import bookmarks.Bookmark;

import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB;
import com.valnotec.pdfviewer.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Home with all-files access and the Files tab's views, for the Files tests. */
public abstract class FilesTestBase {
    HomeActivity activity;
    FilesFragment fragment;

    /** The user has given all-files access, which Environment reads for the first external dir. */
    @Before
    public void allowStorageAccess() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        // Setting MANAGE_EXTERNAL_STORAGE to MODE_ALLOWED for the app's uid and package is how the
        // granted all-files access appears to the app.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    static File put(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Missing folders are created, so nested paths such as Download/Alpha.pdf work. The
        // content is a short PDF header plus the path, so each file differs and the share test can
        // compare bytes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4 " + path).getBytes());
        }
        return file;
    }

    static SingletonComponent component() {
        return (SingletonComponent) ((PdfViewer) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    static BookmarkDB database() {
        // The database is taken from the component's provider, the same way the app's code gets
        // it.
        return (BookmarkDB) component().appDatabaseProvider.get();
    }

    /** Room keeps writes off the main thread, which is the test's thread. */
    static void bookmark(File file) throws Exception {
        Bookmark bookmark = new Bookmark(Uri.fromFile(file).toString(), file.getName(), "application/pdf", "1 kB", false);
        // get blocks until the insert has finished, so the bookmark exists before the test goes
        // on.
        Executors.newSingleThreadExecutor().submit(() -> database().bookmarkDao().insert(bookmark)).get();
    }

    static List<String> bookmarkedUris() throws InterruptedException {
        // runBlocking waits for the first list the bookmark flow emits, which holds the current
        // bookmarks.
        List<Bookmark> all = (List<Bookmark>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(database().bookmarkDao().bookmarkFlow, cont));
        List<String> uris = new ArrayList<>();
        for (Bookmark bookmark : all) {
            uris.add(bookmark.uri);
        }
        return uris;
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1200 times at 25 ms, about 30 seconds, and drains the main looper each time
        // so posted UI work runs; if the condition still fails, the last assertion fails the test.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    FilesFragment launch() {
        Application app = RuntimeEnvironment.getApplication();
        // setup takes the activity through create, start and resume, so the tab fragments exist
        // when the loop looks for them.
        activity = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof FilesFragment) {
                // If no FilesFragment is found, fragment keeps its old value, null on the first
                // launch.
                fragment = (FilesFragment) page;
            }
        }
        return fragment;
    }

    /** The rows on screen, in order. */
    List<View> rows() {
        // Only the children the list has laid out are counted, so rows scrolled off screen are
        // left out.
        RecyclerView list = fragment._binding.rvFiles;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (View row : rows()) {
            titles.add(text(row, R.id.tv_name));
        }
        // Natural order puts upper case first, so Alpha.pdf sorts before beta.pdf.
        titles.sort(null);
        return titles;
    }

    View row(String title) {
        for (View row : rows()) {
            if (text(row, R.id.tv_name).equals(title)) {
                return row;
            }
        }
        // Fails the test and names the missing title.
        throw new AssertionError(title + " not shown");
    }

    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static Object storedViewType() throws InterruptedException {
        SettingsStore store = (SettingsStore) component().preferencesProvider.get();
        // Reads the current view type setting once from the settings store's flow.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(store.viewTypeFlow, cont));
    }
}
