package com.valnotec.pdfviewer.setting;

import app.settings.IndexedFlow;
import app.settings.SettingsStore;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import P3.h_2;

import store.DataStoreWrapper;

/**
 * Exposes the theme setting and the horizontal-layout flag to the settings screen.
 */
public final class SettingFragmentViewModel extends ViewModel {
    public final SettingsStore preferenceStore;
    public final IndexedFlow preferenceSection;
    public final j_2 liveSetting;

    /**
     * dataStore is accepted but never stored.
     */
    public SettingFragmentViewModel(SettingsStore preferenceStore, DataStoreWrapper dataStore) {
        h_2.e(preferenceStore, "preferenceStore");
        this.preferenceStore = preferenceStore;
        // Holds the flow itself, not a LiveData, so callers collect it directly.
        this.preferenceSection = preferenceStore.themeFlow;
        this.liveSetting = V_2.a(preferenceStore.isHorizontalFlow, null, 3);
    }
}
