/*
 * Which role the object has depends on the constructor. Given a context and a FileSource, it is
 * the files repository and leaves both database fields null, so only loadFiles and forgetUri
 * apply. Given a RoomDatabase, it passes nulls up, so only insert and getPage apply, which save
 * and read the page number kept for a document title in viewed_table.
 */
package viewed;

import android.content.Context;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.PageInfo;

import sources.FileSource;

/**
 * Built over the database it is the viewed-pages DAO (viewed_table, in the shape of Room's
 * generated code); built over a context and a FileSource it is the files repository.
 */
public final class PdfRepository extends repository.PdfRepository {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfPageInfo;

    public PdfRepository(Context context, FileSource fileSource) {
        super(context, fileSource);
        this.__db = null;
        this.__insertionAdapterOfPageInfo = null;
    }

    public PdfRepository(RoomDatabase __db) {
        super(null, null);
        this.__db = __db;
        this.__insertionAdapterOfPageInfo = new EntityInsertionAdapter<PageInfo>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of
                // raising an error.
                return "INSERT OR REPLACE INTO `viewed_table` (`title`,`number`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PageInfo entity) {
                // Placeholders count from 1: the first takes the title and the second the page
                // number.
                statement.bindString(1, entity.title);
                statement.bindLong(2, entity.number);
            }
        };
    }

    public final void insert(PageInfo page) {
        // Room throws when this is called inside a suspending transaction. The insert runs in its
        // own transaction, which commits only if setTransactionSuccessful ran before
        // endTransaction, so an exception from the adapter rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPageInfo.insert(page);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The page saved for the document, or null when none is.
     */
    public final Integer getPage(String title) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT number FROM viewed_table WHERE title = ?", 1);
        statement.bindString(1, title);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Both a missing row and a NULL number give null; otherwise the first row's number is
            // returned, so a title saved at page 12 gives 12.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            // The cursor is closed and the query released on every path, the early return
            // included.
            cursor.close();
            statement.release();
        }
    }
}
