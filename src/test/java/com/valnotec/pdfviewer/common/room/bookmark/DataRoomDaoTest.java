/*
 * Robolectric tests for the app's Room database, which comes from the generated singleton
 * component. The tests cover bookmark rows keyed by uri, the last saved page for each document,
 * and rows that survive closing and reopening the database file. Blocking DAO calls are sent to a
 * single-thread io executor. Flow snapshots are read with runBlocking and FlowKt.first, and a
 * second executor holds a live collector of the bookmark flow while inserts happen. The db field
 * is shared by the test and its teardown, which closes whichever instance is current and stops
 * both executors.
 */
package com.valnotec.pdfviewer.common.room.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.data.PageInfo;
import app.di.SingletonComponent;

import bookmarks.Bookmark;
import bookmarks.BookmarkDao;

import com.valnotec.pdfviewer.PdfViewer;

import entity.FileEntity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewed.PdfRepository;

@RunWith(RobolectricTestRunner.class)
public class DataRoomDaoTest {
    /**
     * A single thread runs each submitted DAO call in the order it was submitted, so a read sees
     * every earlier write.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * Holds a blocking collector of the bookmark flow while the test thread inserts; shutdownNow
     * interrupts it if a test fails before the collector returns.
     */
    private final ExecutorService watcher = Executors.newSingleThreadExecutor();
    private PdfViewer app;
    /**
     * Reassigned by rowsSurviveReopeningTheDatabaseFile to a freshly built instance, so teardown
     * closes that one.
     */
    private BookmarkDB db;

    @Before
    public void openTheAppDatabase() {
        app = (PdfViewer) RuntimeEnvironment.getApplication();
        // This is the same database object the app's singleton component hands out, not a separate
        // test database.
        db = (BookmarkDB) ((SingletonComponent) app.generatedComponent()).appDatabaseProvider.get();
    }

    @After
    public void close() {
        db.close();
        io.shutdown();
        watcher.shutdownNow();
    }

    // Room refuses the main thread, which is the test's thread.
    private <T> T onIo(Callable<T> work) throws Exception {
        // get() blocks until the work finishes and rethrows any failure wrapped in
        // ExecutionException, so DAO errors still fail the test.
        return io.submit(work).get();
    }

    private List<Bookmark> bookmarks(BookmarkDao dao) throws InterruptedException {
        // Collects only the first value of the bookmark flow, which is a snapshot of the table at
        // that moment, and blocks the test thread until it arrives.
        return (List<Bookmark>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(dao.bookmarkFlow, cont));
    }

    @Test
    public void bookmarksAreAddedReplacedAndRemovedByUri() throws Exception {
        BookmarkDao dao = db.bookmarkDao();
        // The flow the files screen observes emits again when a bookmark is saved.
        CountDownLatch firstEmission = new CountDownLatch(1);
        // Counts down on every emission; only the first one matters, because it shows that the
        // collector is subscribed.
        Flow watched = FlowKt.onEach(dao.bookmarkFlow, (list, cont) -> {
            firstEmission.countDown();
            return Unit.INSTANCE;
        });
        // The predicate skips emissions of an empty list, so the future completes with the first
        // list that holds a row.
        Future<Object> saved = watcher.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(watched, (list, c) -> !((List) list).isEmpty(), cont)));
        // Waiting here makes sure the insert below happens after subscription, so the test proves
        // the flow re-emits rather than reading a later snapshot.
        assertTrue(firstEmission.await(10, TimeUnit.SECONDS));
        onIo(() -> { dao.insert(new FileEntity("file:///sdcard/a.pdf", "a.pdf", "application/pdf", "1 kB", false)); return null; });
        // The first non-empty emission holds exactly the one row just saved.
        assertEquals(1, ((List) saved.get(10, TimeUnit.SECONDS)).size());

        onIo(() -> { dao.insert(new FileEntity("file:///sdcard/b.pdf", "b.pdf", "application/pdf", null, false)); return null; });
        List<Bookmark> rows = bookmarks(dao);
        assertEquals(2, rows.size());
        // Row order is not assumed; the a.pdf row is picked by its uri suffix.
        Bookmark first = rows.get(0).uri.endsWith("a.pdf") ? rows.get(0) : rows.get(1);
        assertEquals("a.pdf", first.name);
        assertEquals("application/pdf", first.mimeType);
        // The size string is stored as given; the b.pdf row was saved with a null size.
        assertEquals("1 kB", first.size);

        // The uri is the key: saving it again replaces the row.
        onIo(() -> { dao.insert(new FileEntity("file:///sdcard/a.pdf", "renamed.pdf", "application/pdf", "2 kB", true)); return null; });
        rows = bookmarks(dao);
        // Still two rows, because a.pdf's uri already existed.
        assertEquals(2, rows.size());
        first = rows.get(0).uri.endsWith("a.pdf") ? rows.get(0) : rows.get(1);
        assertEquals("renamed.pdf", first.name);
        assertTrue(first.isFavorite);

        onIo(() -> { dao.delete("file:///sdcard/a.pdf"); return null; });
        // Deleting a uri with no row raises nothing and changes nothing, as the count below shows.
        onIo(() -> { dao.delete("file:///sdcard/missing.pdf"); return null; });
        rows = bookmarks(dao);
        assertEquals(1, rows.size());
        assertEquals("file:///sdcard/b.pdf", rows.get(0).uri);
    }

    @Test
    public void theLastSavedPageIsKeptPerDocument() throws Exception {
        PdfRepository viewed = db.viewedDao();
        // With no row stored for the document, getPage yields null.
        assertNull(onIo(() -> viewed.getPage("content://docs/a.pdf")));

        onIo(() -> { viewed.insert(new PageInfo("content://docs/a.pdf", 4)); return null; });
        onIo(() -> { viewed.insert(new PageInfo("content://docs/b.pdf", 9)); return null; });
        // Saving a.pdf again replaces page 4 with 7, and b.pdf keeps page 9.
        onIo(() -> { viewed.insert(new PageInfo("content://docs/a.pdf", 7)); return null; });
        assertEquals(Integer.valueOf(7), onIo(() -> viewed.getPage("content://docs/a.pdf")));
        assertEquals(Integer.valueOf(9), onIo(() -> viewed.getPage("content://docs/b.pdf")));
    }

    @Test
    public void rowsSurviveReopeningTheDatabaseFile() throws Exception {
        onIo(() -> { db.bookmarkDao().insert(new Bookmark("file:///sdcard/a.pdf", "a.pdf", "application/pdf", "1 kB", false)); return null; });
        onIo(() -> { db.viewedDao().insert(new PageInfo("file:///sdcard/a.pdf", 3)); return null; });
        // Closing first means the rebuilt instance must read the rows back from the database file.
        db.close();
        assertFalse(db.isOpen());

        // A new instance on the same file passes Room's identity and schema checks.
        db = Room.databaseBuilder(app, BookmarkDB.class, "bookmark_database").build();
        // Read through bookmarks() on the test thread, as in the first test.
        assertEquals(1, bookmarks(db.bookmarkDao()).size());
        // Page 3, written before the close, comes back from the new instance.
        assertEquals(Integer.valueOf(3), onIo(() -> db.viewedDao().getPage("file:///sdcard/a.pdf")));
        // The new instance now sits in db, so teardown closes it.
        assertTrue(db.isOpen());
    }
}
