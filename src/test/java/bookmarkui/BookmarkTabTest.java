/*
 * UI tests of the bookmark tab on HomeActivity under Robolectric. Small PDF files are written to
 * the shared storage. Bookmarks are made either by tapping a file's bookmark icon on the files tab
 * or by inserting rows into the bookmark database directly. The tests then open the bookmark tab
 * and check its rows, the empty state and the intent that opens the viewer. Storage access,
 * starting and closing Home, polling and row lookup come from SettingsTabTest's helpers.
 */
package bookmarkui;

import static app.settings2.SettingsTabTest.openHome;
import static app.settings2.SettingsTabTest.row;
import static app.settings2.SettingsTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.SingletonComponent;

import bookmarks.Bookmark;

import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB;
import com.valnotec.pdfviewer.home.HomeActivity;
import com.valnotec.pdfviewer.viewer.ViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.settings2.SettingsTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTabTest {
    @Before
    public void allowStorage() {
        // Grants all-files access before Home starts, as the settings tests do.
        SettingsTabTest.allowStorageAccess();
    }

    @After
    public void close() {
        // Destroys every Home started through the shared helpers, so none carries over into the
        // next test.
        SettingsTabTest.closeHomes();
    }

    private static File pdfOnStorage(String name) throws IOException {
        // Files go under Documents on the shared storage root that allowStorageAccess set up.
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The body is a 9-byte header line and a 6-byte end marker, 15 bytes in all, which
            // matches the "15 B" size given to the bookmarks below.
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    private static void bookmark(String uri, String name) throws InterruptedException {
        // Uses the same database instance as the app, taken from its singleton component. The
        // Bookmark arguments are the URI string, display name, MIME type, size text and a flag
        // left false.
        BookmarkDB db = (BookmarkDB) ((SingletonComponent) ((PdfViewer) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
        // Room refuses the main thread, which is the test's thread.
        Thread insert = new Thread(() -> db.bookmarkDao().insert(new Bookmark(uri, name, "application/pdf", "15 B", false)));
        insert.start();
        // join waits for the insert to finish, so the row exists before Home loads the bookmarks.
        insert.join();
    }

    private static RecyclerView openBookmarks(HomeActivity home) {
        home.findViewById(R.id.tv_bookmark).performClick();
        // Returns without waiting; callers poll for the rows they expect.
        return home.findViewById(R.id.rv_bookmark);
    }

    @Test
    public void bookmarkAddedOnTheFilesTabShowsAndOpensTheViewer() throws IOException {
        File pdf = pdfOnStorage("report.pdf");
        HomeActivity home = openHome();
        // The files tab lists storage in the background, so the test waits for the row before
        // tapping its bookmark icon.
        waitFor(() -> row(home.findViewById(R.id.rv_files), R.id.tv_name, "report.pdf") != null);
        row(home.findViewById(R.id.rv_files), R.id.tv_name, "report.pdf").findViewById(R.id.iv_bookmark).performClick();

        RecyclerView list = openBookmarks(home);
        waitFor(() -> row(list, R.id.tv_name, "report.pdf") != null);
        // With a bookmark present, the empty-state text is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.empty_state).getVisibility());

        row(list, R.id.tv_name, "report.pdf").performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the file URI as a string extra named "pdf_uri".
        assertEquals(Uri.fromFile(pdf).toString(), viewer.getStringExtra("pdf_uri"));
    }

    @Test
    public void bookmarkTabWithoutBookmarksShowsTheEmptyState() {
        HomeActivity home = openHome();
        RecyclerView list = openBookmarks(home);
        TextView empty = home.findViewById(R.id.empty_state);
        // The empty state shows only after loading finishes, and the list is then hidden.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void bookmarkOfAFileMissingFromStorageIsLeftOut() throws Exception {
        File kept = pdfOnStorage("kept.pdf");
        bookmark(Uri.fromFile(kept).toString(), "kept.pdf");
        // This file is never written, so the bookmark points at nothing on storage.
        bookmark(Uri.fromFile(new File(kept.getParentFile(), "gone.pdf")).toString(), "gone.pdf");

        RecyclerView list = openBookmarks(openHome());
        // Exactly one row, the kept file's, must be shown.
        waitFor(() -> list.getChildCount() == 1 && row(list, R.id.tv_name, "kept.pdf") != null);
    }
}
