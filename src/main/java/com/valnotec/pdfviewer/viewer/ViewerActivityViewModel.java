package com.valnotec.pdfviewer.viewer;

import app.settings.SettingsStore;

import core.FileStorage;

import data.PdfRepository;

import P3.h_2;

import X3.F_2;
import X3.w_2;
import X3.x_2;

import androidx.lifecycle.I_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import com.google.android.gms.internal.measurement.R1_2;

import store.DataStoreWrapper;

import app.viewer.tasks.PageLoadTask;

public final class ViewerActivityViewModel extends ViewModel {
    public final FileStorage repository;
    public final PdfRepository helper;
    public final DataStoreWrapper prefsStore;
    public final R1_2 eventLogger;
    public final SettingsStore preferenceStore;
    public final j_2 viewerSettings;

    /**
     * Two DataStoreWrapper arguments arrive, but only prefsStore is kept; dataStore is not stored.
     */
    public ViewerActivityViewModel(FileStorage repository, PdfRepository helper, DataStoreWrapper dataStore, DataStoreWrapper prefsStore, R1_2 eventLogger, SettingsStore preferenceStore) {
        h_2.e(preferenceStore, "preferenceStore");
        this.repository = repository;
        this.helper = helper;
        this.prefsStore = prefsStore;
        this.eventLogger = eventLogger;
        this.preferenceStore = preferenceStore;
        this.viewerSettings = V_2.a(preferenceStore.viewTypeFlow, null, 3);
    }

    /**
     * Returns the LiveData at once, before loading finishes; the page task posts its result into
     * it later. Each call starts a separate load with its own LiveData.
     */
    public final I_2 loadPdf(String str) {
        I_2 mutableLiveData = new I_2();
        w_2 scope = V_2.i(this);
        prefsStore.getClass();
        // Runs on F_2.b within the view model's scope, so the load is cancelled when the view
        // model is cleared.
        x_2.j(scope, F_2.b, new PageLoadTask(mutableLiveData, this, str, null), 2);
        return mutableLiveData;
    }
}
