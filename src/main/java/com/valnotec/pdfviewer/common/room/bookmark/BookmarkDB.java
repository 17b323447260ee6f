/*
 * Abstract Room database base for the bookmark and viewed tables, adding a main-thread guard and a
 * query path on top of RoomDatabase. Subclasses supply the DAOs, the open helper and the
 * invalidation tracker. init copies the builder's main-thread flag, which assertNotMainThread
 * checks before query touches the writable database. refreshInvalidationTracker ends a transaction
 * and, once none remains open, schedules at most one pending tracker refresh on the query
 * executor. Auto-migrations, their specs and type converters default to empty.
 */
package com.valnotec.pdfviewer.common.room.bookmark;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import bookmarks.BookmarkDao;

import viewed.PdfRepository;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import executor.TransactionRunner;


public abstract class BookmarkDB extends RoomDatabase {
    public boolean allowMainThreadQueries;
    public SupportSQLiteOpenHelper internalOpenHelper;
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap();
    public final LinkedHashMap autoMigrationCache;
    public volatile SupportSQLiteDatabase database;
    public TransactionRunner callback;
    /**
     * Read from RoomDatabase while this object is being constructed, which happens before init
     * runs.
     */
    public final InvalidationTracker invalidationTracker = getInvalidationTracker();
    public Executor queryExecutor;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Per-thread marker; query refuses to run when it is set on a thread whose database is not
     * inside a transaction.
     */
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();
    public List typeConverters;
    public final Map typeConverterInstances;

    /**
     * Walks a chain of DelegatingOpenHelper wrappers and returns the first helper that is an
     * instance of cls. It returns null when the chain ends at a helper of another type. The
     * recursion goes one level deeper per wrapper.
     */
    public static Object unwrapDelegate(Class cls, SupportSQLiteOpenHelper helper) {
        if (cls.isInstance(helper)) {
            return helper;
        }
        if (helper instanceof DelegatingOpenHelper) {
            return unwrapDelegate(cls, ((DelegatingOpenHelper) helper).getDelegate());
        }
        return null;
    }

    public BookmarkDB() {
        // Wrapped with Collections.synchronizedMap so converter instances can be added from
        // several threads, while the LinkedHashMap keeps insertion order.
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(synchronizedMap, "synchronizedMap(mutableMapOf())");
        this.typeConverterInstances = synchronizedMap;
        this.autoMigrationCache = new LinkedHashMap();
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public final void assertNotMainThread() {
        // When main-thread queries are allowed the whole check is skipped. Otherwise the call
        // throws only if the current thread is the main looper's thread.
        if (!this.allowMainThreadQueries) {
            boolean offMainThread = true;
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                offMainThread = false;
            }
            if (!offMainThread) {
                throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString());
            }
        }
    }

    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper helper = super.getOpenHelper();
        if (helper != null) {
            return helper;
        }
        // Reached when RoomDatabase has no helper yet. Kotlin's helper throws an
        // uninitialized-property error naming internalOpenHelper, so the throw null after it does
        // not run.
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    /**
     * The builder's main-thread flag lands in RoomDatabase; keep this copy in step for
     * assertNotMainThread.
     */
    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public Map getTypeConvertersMap() {
        return MapsKt.emptyMap();
    }

    public abstract BookmarkDao bookmarkDao();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public final void refreshInvalidationTracker() {
        // Ends the current transaction first. The refresh is considered only if that closed the
        // outermost transaction, because inTransaction stays true while an enclosing one is still
        // open.
        getOpenHelper().getWritableDatabase().endTransaction();
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // compareAndSet keeps a single refresh pending: while the flag is already true, later
            // calls schedule nothing.
            if (tracker.getPendingRefresh().compareAndSet(false, true)) {
                Executor executor = tracker.getDatabase$room_runtime_release().getQueryExecutor();
                // A missing query executor is reported as an uninitialized-property error naming
                // internalQueryExecutor rather than silently skipping the refresh.
                if (executor != null) {
                    executor.execute(tracker.refreshRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final boolean isOpen() {
        // Reads the volatile field once, so the null check and isOpen see the same database. It
        // returns false until onOpened has stored one.
        SupportSQLiteDatabase db = this.database;
        return db != null && db.isOpen();
    }

    public abstract PdfRepository viewedDao();

    public final Cursor query(SupportSQLiteQuery sqlQuery, CancellationSignal cancellationSignal) {
        assertNotMainThread();
        // A suspending transaction id on this thread with no open transaction means the caller is
        // outside that transaction's context, so the query is refused rather than run outside it.
        // The cancellation signal is passed on only when one is given.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        } else if (cancellationSignal != null) {
            return getOpenHelper().getWritableDatabase().query(sqlQuery, cancellationSignal);
        } else {
            return getOpenHelper().getWritableDatabase().query(sqlQuery);
        }
    }
}
