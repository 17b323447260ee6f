package com.valnotec.pdfviewer.common.room.bookmark;

import config.OpenHelperCallback;

import checks.Intrinsics;

import bookmarks.BookmarkDao;

import viewed.DatabaseMigration;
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

import room.DatabaseConfig;
import room.TableInvalidationTracker;

import sqlite.OpenHelper;

import sqlitedb.FrameworkOpenHelper;

/**
 * Concrete database with two tables; each DAO is created lazily and only once.
 */
public final class BookmarkDB_Impl extends BookmarkDB {
    public volatile PdfRepository viewedDaoInstance;
    public volatile BookmarkDao bookmarkDaoInstance;

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig configuration) {
        // Opens the framework helper with callback kind 17 bound to this database and version
        // values 2 and 3.
        IndexedCallback callback = new IndexedCallback(17, this);
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(2, 3);
        openHelperCallback.configuration = configuration;
        openHelperCallback.delegate = callback;
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // This call only rejects a null factory; its result is not used.
        configuration.openHelperFactory.getClass();
        String str = configuration.name;
        return new FrameworkOpenHelper(context, str, openHelperCallback);
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The tracker watches exactly these two table names; both view and shadow maps start
        // empty.
        return new TableInvalidationTracker(this, hashMap, hashMap2, "bookmark_table", "viewed_table");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new DatabaseMigration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConvertersMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(BookmarkDao.class, Collections.emptyList());
        hashMap.put(PdfRepository.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BookmarkDao bookmarkDao() {
        BookmarkDao bookmarkDao;
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // check is repeated inside it so two threads never build two DAOs.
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
        // Same double-checked pattern as bookmarkDao, guarded by the same monitor.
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
}
