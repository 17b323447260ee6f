/*
 * Carries a kind and a host, and each method only applies to one kind. get builds a new singleton
 * component around a FileStorage of kind 0. The Room delegate methods create, drop and validate
 * the bookmark_table and viewed_table schema, and pass open, create and destructive-migration
 * events on to the database's registered callbacks. The casts of host mean calling a method of the
 * wrong kind throws ClassCastException.
 */
package callbacks;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di.SingletonComponent;

import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB_Impl;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import storage.FileStorage;

/**
 * One class for two callbacks, chosen by kind: kind 3 supplies the application's singleton
 * component (host is the Application), kind 17 is the database's schema delegate for Room's open
 * helper (host is the BookmarkDB_Impl), at schema version 2.
 */
public final class IndexedCallback extends RoomOpenHelper.Delegate implements ComponentSupplier {
    /**
     * Selects which role this instance plays; it is stored but not checked by the methods here.
     */
    public final int kind;
    /**
     * The Application context for kind 3, or the BookmarkDB_Impl for kind 17.
     */
    public final Object host;

    public IndexedCallback(int kind, Object host) {
        // Passes 2 to RoomOpenHelper.Delegate as the schema version for both kinds, although only
        // kind 17 uses it.
        super(2);
        this.kind = kind;
        this.host = host;
    }

    // Kind 3: the application context module is the FileStorage of kind 0.
    @Override
    public final Object get() {
        // Each call builds a new component instance.
        return new SingletonComponent(new FileStorage((Context) host, 0));
    }

    // Kind 17 from here on.
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a database that already has the tables without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`uri` TEXT NOT NULL, `name` TEXT, `mimeType` TEXT, `size` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_table` (`title` TEXT NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`title`))");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Tables are dropped first, and then the callbacks are told about the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `bookmark_table`");
        db.execSQL("DROP TABLE IF EXISTS `viewed_table`");
        List callbacks = ((BookmarkDB_Impl) host).callbacks();
        // A null callbacks list simply means nobody is notified.
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = ((BookmarkDB_Impl) host).callbacks();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        BookmarkDB_Impl database = (BookmarkDB_Impl) host;
        // The database records the open connection before any user callback sees it.
        database.onOpened(db);
        List callbacks = database.callbacks();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrating; the schema here has no FTS tables, so there
        // may be none to remove.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns: uri is a non-null text primary key at position 1; name, mimeType and
        // size are nullable text; isFavorite is a non-null integer.
        HashMap bookmarkColumns = new HashMap(5);
        bookmarkColumns.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarkColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarkColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarkColumns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarkColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo bookmarkTable = new TableInfo("bookmark_table", bookmarkColumns, new HashSet(0), new HashSet(0));
        TableInfo bookmarkFound = TableInfo.read(db, "bookmark_table");
        // Compares the expected table against the one read from the database; any difference
        // returns false, with both versions in the message, and Room then refuses to open.
        if (!bookmarkTable.equals(bookmarkFound)) {
            return new RoomOpenHelper.ValidationResult(false, "bookmark_table(bookmarks.Bookmark).\n Expected:\n" + bookmarkTable + "\n Found:\n" + bookmarkFound);
        }
        HashMap viewedColumns = new HashMap(2);
        // title is the non-null text primary key and number is a non-null integer, matching
        // createAllTables.
        viewedColumns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        viewedColumns.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo viewedTable = new TableInfo("viewed_table", viewedColumns, new HashSet(0), new HashSet(0));
        TableInfo viewedFound = TableInfo.read(db, "viewed_table");
        if (!viewedTable.equals(viewedFound)) {
            return new RoomOpenHelper.ValidationResult(false, "viewed_table(app.data.PageInfo).\n Expected:\n" + viewedTable + "\n Found:\n" + viewedFound);
        }
        // Both tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
