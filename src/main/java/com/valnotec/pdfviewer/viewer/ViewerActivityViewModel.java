/*
 * Backs the viewer screen. It merges the theme and orientation settings into one LiveData, and
 * turns each action (load, page opened, night mode, swipe toggle, pending sync) into a coroutine
 * on Dispatchers.getIO() within the view-model scope. These action methods return at once;
 * getFileNameFromUri is the one synchronous lookup.
 */
package com.valnotec.pdfviewer.viewer;

import app.settings.SettingsStore;

import core.FileStorage;

import repository.PdfRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.R1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import store.DataStoreWrapper;

import app.data.PageInfo;
import app.viewer.tasks.ModelRefreshTask;
import app.viewer.tasks.PageLoadTask;
import app.viewer.tasks.PageOpenTask;
import app.viewer.tasks.PendingSyncTask;

public final class ViewerActivityViewModel extends ViewModel {
    public final FileStorage repository;
    public final PdfRepository pdfRepository;
    public final DataStoreWrapper prefsStore;
    public final R1_2 eventLogger;
    public final SettingsStore preferenceStore;
    public final LiveData<ViewerSettings> viewerSettings;

    public ViewerActivityViewModel(FileStorage repository, PdfRepository pdfRepository, DataStoreWrapper dataStore, DataStoreWrapper prefsStore, R1_2 eventLogger, SettingsStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        this.repository = repository;
        this.pdfRepository = pdfRepository;
        this.prefsStore = prefsStore;
        this.eventLogger = eventLogger;
        this.preferenceStore = preferenceStore;
        // combine emits only after both flows have emitted once, then again whenever either
        // changes. A theme of exactly 2 becomes true and any other value false; for example, theme
        // 1 with horizontal true gives ViewerSettings(false, true).
        this.viewerSettings = FlowLiveDataConversions.asLiveData(FlowKt.combine(preferenceStore.themeFlow, preferenceStore.isHorizontalFlow, (theme, horizontal, continuation) -> new ViewerSettings(((Integer) theme).intValue() == 2, (Boolean) horizontal)));
    }

    public final MutableLiveData loadPdf(String uriString) {
        // A new LiveData is made for each call and returned before loading starts; the task fills
        // it later, so callers must observe it rather than read it straight away.
        MutableLiveData liveData = new MutableLiveData();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        prefsStore.getClass();
        // Runs on Dispatchers.getIO() within the view model's scope, so the load is cancelled when the view
        // model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PageLoadTask(liveData, this, uriString).run((Continuation) continuation));
        return liveData;
    }

    public final SettingsStore getPreferenceStore() {
        return preferenceStore;
    }

    public final R1_2 getEventLogger() {
        return eventLogger;
    }

    /**
     * The name a content uri's provider gives the document, else the uri's last path segment.
     */
    public final String getFileNameFromUri(Uri uri) {
        // The projection asks for one column, so the name is read from index 0. try-with-resources
        // closes the cursor on every path, including the early return.
        try (Cursor cursor = repository.context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Reached when the query returns a null cursor or no rows.
        return FileStorage.nameOf(uri.toString());
    }

    public final void savePageOpened(String uri, int page) {
        // The uri and page are wrapped in a PageInfo and saved off the main thread; the caller
        // gets no signal when the save completes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PageOpenTask(new PageInfo(uri, page), this).run((Continuation) continuation));
    }

    /**
     * Night mode is stored as the theme type the app's night-mode setting uses: 2 night, 1 day.
     */
    public final void updateNightMode(boolean nightMode) {
        // edit applies the lambda as one read-modify-write on the DataStore, replacing only the
        // THEME_TYPE entry.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> PreferencesKt.edit(preferenceStore.getDataStore(preferenceStore.appContext), (preferences, c) -> {
            ((MutablePreferences) preferences).set(SettingsStore.THEME_TYPE, Integer.valueOf(nightMode ? 2 : 1));
            return Unit.INSTANCE;
        }, (Continuation) continuation));
    }

    public final void toggleSwipeType() {
        // getValue stays null until viewerSettings has an observer and both flows have emitted;
        // null counts as false, so the task then gets true. Otherwise the stored fitToWidth is
        // inverted, so true sends false.
        ViewerSettings settings = viewerSettings.getValue();
        boolean horizontal = settings != null && settings.fitToWidth;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new ModelRefreshTask(this, !horizontal).run((Continuation) continuation));
    }

    public final void syncPendingTask() {
        // Launched like the other actions, and nothing is returned to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PendingSyncTask(this).run((Continuation) continuation));
    }
}
