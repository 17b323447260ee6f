/*
 * View model for the file list. It keeps the repositories, the settings store and a mutable list
 * of files that starts empty. It turns the bookmark DAO's flow into LiveData that the UI can
 * observe.
 */
package com.valnotec.pdfviewer.files;

import app.settings.IndexedFlow;
import app.settings.SettingsStore;

import shared.FileStorage;

import bookmarks.BookmarkDao;

import viewed.PdfRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import datasource.PdfDataSource;

/**
 * The file list starts empty, and the view type flow is taken straight from the settings
 * store's.
 */
public final class FilesFragmentViewModel extends ViewModel {
    public final BookmarkDao bookmarkDao;
    public final PdfRepository repository;
    public final SettingsStore preferenceStore;
    public final IndexedFlow viewTypeFlow;
    public final FileStorage fileRepository;
    public List files;
    public final LiveData filesState;
    public final PdfDataSource fileDataSource;

    public FilesFragmentViewModel(PdfRepository repository, BookmarkDao bookmarkDao, SettingsStore preferenceStore, FileStorage fileStorage, PdfDataSource fileDataSource, SavedStateHandle savedStateHandle) {
        super();
        // Only the settings store and the saved-state handle are null-checked here; the handle is
        // checked but not kept.
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.bookmarkDao = bookmarkDao;
        this.preferenceStore = preferenceStore;
        this.fileRepository = fileStorage;
        this.fileDataSource = fileDataSource;
        this.files = new ArrayList();

        this.viewTypeFlow = preferenceStore.viewTypeFlow;

        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

        // filesState is fed by the bookmark DAO's flow, moved onto the main dispatcher. asLiveData
        // runs the collection in the view model scope's context while filesState has active
        // observers, so it cannot outlive that scope.
        this.filesState = FlowLiveDataConversions.asLiveData(
                FlowKt.flowOn(bookmarkDao.bookmarkFlow, mainDispatcher),
                ViewModelKt.getViewModelScope(this).getCoroutineContext()
        );
    }
}
