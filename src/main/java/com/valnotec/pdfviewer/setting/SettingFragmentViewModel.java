/*
 * Holds SettingsStore's theme flow as it is and converts its language flow to LiveData. The theme
 * flow must be collected by the caller, while the language LiveData emits only once it is
 * observed.
 */
package com.valnotec.pdfviewer.setting;

import app.settings.IndexedFlow;
import app.settings.SettingsStore;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import store.DataStoreWrapper;

/**
 * Exposes the theme setting and the language to the settings screen.
 */
public final class SettingFragmentViewModel extends ViewModel {
    public final SettingsStore preferenceStore;
    public final IndexedFlow themeFlow;
    public final LiveData language;

    public SettingFragmentViewModel(SettingsStore preferenceStore, DataStoreWrapper dataStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        this.preferenceStore = preferenceStore;
        // Stored as the same flow object that SettingsStore holds.
        this.themeFlow = preferenceStore.themeFlow;
        this.language = FlowLiveDataConversions.asLiveData(preferenceStore.languageFlow);
    }
}
