/*
 * View model that keeps the settings store and exposes its theme flow, read once at construction,
 * so the home screen observes theme changes through a single field.
 */
package com.valnotec.pdfviewer.home;

import app.settings.SettingsStore;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

/**
 * Exposes the settings store's theme flow; the store must not be null.
 */
public final class HomeActivityViewModel extends ViewModel {
    public final SettingsStore preferenceStore;
    public final Flow themeFlow;

    public HomeActivityViewModel(SettingsStore preferenceStore) {
        super();
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        this.preferenceStore = preferenceStore;
        this.themeFlow = preferenceStore.themeFlow;
    }
}
