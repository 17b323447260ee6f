/*
 * Concrete Room database for bookmark_table and viewed_table. It builds a framework SQLite helper
 * wrapped in Room's open helper with a fixed identity hash, and an invalidation tracker watching
 * the two tables. Each DAO is created lazily, once, using double-checked locking on this object.
 * clearAllTables empties both tables in one transaction, then checkpoints the log and vacuums the
 * file. onOpened is how the schema delegate hands the opened database back.
 */
package com.valnotec.pdfviewer.common.room.bookmark;


import kotlin.jvm.internal.Intrinsics;

import bookmarks.BookmarkDao;

import androidx.room.migration.Migration;
import viewed.PdfRepository;

import android.content.Context;

import callbacks.IndexedCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class BookmarkDB_Impl extends BookmarkDB {
    public volatile PdfRepository viewedDaoInstance;
    public volatile BookmarkDao bookmarkDaoInstance;

    /**
     * Schema identity Room keeps in room_master_table.
     */
    public static final String IDENTITY_HASH = "6da3dc3bb078977d582b8d7c4d73a645";

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Opens the framework helper through Room's open helper, with the schema delegate
        // (callback kind 17) bound to this database.
        IndexedCallback callback = new IndexedCallback(17, this);
        // The same hash is given as both the identity and the legacy hash, so on open Room checks
        // the stored hash against this one value.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, callback, IDENTITY_HASH, IDENTITY_HASH);
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Dereferences the configured factory, which throws if it is null. The helper returned is
        // built directly as a framework helper with the configured database name and both flags
        // off.
        configuration.sqliteOpenHelperFactory.getClass();
        return new FrameworkSQLiteOpenHelper(context, configuration.name, openHelperCallback, false, false);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Empty shadow-table and view maps, so change notifications cover only the two named
        // tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "bookmark_table", "viewed_table");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so this list and the required spec set are both empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConvertersMap() {
        HashMap typeConverters = new HashMap();
        // Each DAO class maps to an empty converter list.
        typeConverters.put(BookmarkDao.class, Collections.emptyList());
        typeConverters.put(PdfRepository.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final BookmarkDao bookmarkDao() {
        BookmarkDao bookmarkDao;
        // Fast path without the lock once the volatile field is set. The second check inside
        // synchronized stops two racing callers from each creating a DAO.
        if (this.bookmarkDaoInstance != null) {
            return this.bookmarkDaoInstance;
        }
        synchronized (this) {
            if (this.bookmarkDaoInstance == null) {
                this.bookmarkDaoInstance = new BookmarkDao(this);
            }
            bookmarkDao = this.bookmarkDaoInstance;
        }
        return bookmarkDao;
    }

    @Override
    public final PdfRepository viewedDao() {
        PdfRepository viewedRepository;
        // Same double-checked pattern as bookmarkDao, sharing this object as the lock, so only one
        // instance per DAO is ever stored.
        if (this.viewedDaoInstance != null) {
            return this.viewedDaoInstance;
        }
        synchronized (this) {
            if (this.viewedDaoInstance == null) {
                this.viewedDaoInstance = new PdfRepository(this);
            }
            viewedRepository = this.viewedDaoInstance;
        }
        return viewedRepository;
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            beginTransaction();
            db.execSQL("DELETE FROM `bookmark_table`");
            db.execSQL("DELETE FROM `viewed_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs whether or not the deletes succeeded. A full WAL checkpoint folds logged pages
            // into the database file. VACUUM is skipped while an outer transaction is still open,
            // since SQLite cannot vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The open step of the schema delegate (callback kind 17), which cannot reach RoomDatabase's
     * protected members: keeps the database and starts the invalidation tracker on it.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        // Sets both RoomDatabase's field and this class's volatile copy, so isOpen also sees the
        // opened database.
        mDatabase = db;
        database = db;
        internalInitInvalidationTracker(db);
    }

    public final List callbacks() {
        // Returns RoomDatabase's callback list reference for callers outside the class hierarchy.
        return mCallbacks;
    }
}
