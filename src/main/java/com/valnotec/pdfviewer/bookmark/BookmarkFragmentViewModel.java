/*
 * View model that holds the bookmark DAO, a data source and the viewed-PDF repository handed in by
 * its creator. It does no work of its own, and pendingState stays null until something assigns it.
 */
package com.valnotec.pdfviewer.bookmark;

import bookmarks.BookmarkDao;

import viewed.PdfRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import datasource.PdfDataSource;

public final class BookmarkFragmentViewModel extends ViewModel {
    public final BookmarkDao bookmarkRepository;
    public final PdfDataSource preferenceStore;
    public MutableLiveData pendingState;
    public final PdfRepository viewedRepository;

    public BookmarkFragmentViewModel(BookmarkDao bookmarkRepository, PdfDataSource preferenceStore, PdfRepository viewedRepository) {
        this.bookmarkRepository = bookmarkRepository;
        this.preferenceStore = preferenceStore;
        this.viewedRepository = viewedRepository;
    }
}
