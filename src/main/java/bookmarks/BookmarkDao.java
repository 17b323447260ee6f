/*
 * Each write runs in its own transaction on the held RoomDatabase. Inserts go through an adapter
 * that binds a Bookmark's five fields, and deletes go through one shared, reused statement. Reads
 * go through a Room flow over bookmark_table that re-runs its query whenever Room marks that table
 * as changed.
 */
package bookmarks;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for bookmark_table, in the shape of Room's generated DAO code. bookmarkFlow emits
 * every bookmark again whenever the table changes.
 */
public class BookmarkDao {
    /**
     * The shared database whose transactions and invalidation tracking every method below relies
     * on.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfBookmark;
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    public final Flow bookmarkFlow;

    public BookmarkDao(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a second insert with an existing uri overwrites that row instead
        // of failing on the primary key.
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `bookmark_table` (`uri`,`name`,`mimeType`,`size`,`isFavorite`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Bookmark entity) {
                // uri is the primary key and bound without a null check, so a Bookmark with a null
                // uri is not handled here.
                statement.bindString(1, entity.uri);
                bindNullable(statement, 2, entity.name);
                bindNullable(statement, 3, entity.mimeType);
                bindNullable(statement, 4, entity.size);
                // The boolean is stored as 1 or 0; the read path below turns any nonzero value
                // back into true.
                statement.bindLong(5, entity.isFavorite ? 1 : 0);
            }
        };
        // One compiled statement shared between calls; every acquire must be matched by a release,
        // which delete does in a finally.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM bookmark_table WHERE uri = ?";
            }
        };
        // Built once in the constructor, so every caller of bookmarkFlow shares this one flow
        // definition rather than creating a new query.
        this.bookmarkFlow = getAll();
    }

    /**
     * Binds SQL NULL for a null value, because the nullable name, mimeType and size columns must
     * not be sent as strings.
     */
    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public final void insert(Bookmark bookmark) {
        // Throws when called from inside a suspending transaction, where this blocking call could
        // deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBookmark.insert(bookmark);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public final void delete(String uri) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so it goes back even
        // when the delete throws.
        SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
        statement.bindString(1, uri);
        try {
            __db.beginTransaction();
            try {
                // Deleting a uri that has no row changes nothing and does not throw.
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(statement);
        }
    }

    public final Flow getAll() {
        // The query has no arguments, hence the 0; the acquired query is held until finalize
        // releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_table", 0);
        // inTransaction is false, and the tables array makes the flow re-run call whenever
        // bookmark_table is invalidated by a write.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"bookmark_table"}, new Callable<List<Bookmark>>() {
            @Override
            public List<Bookmark> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    // Presized from the row count; an empty table yields an empty list, not null.
                    List<Bookmark> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new Bookmark(
                                cursor.getString(uriIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex),
                                cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex),
                                cursor.getInt(isFavoriteIndex) != 0));
                    }
                    return result;
                } finally {
                    // Closed in finally so the cursor is freed even if a column lookup throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once the callable is garbage-collected, since the flow
                // may run it many times before then.
                statement.release();
            }
        });
    }
}
