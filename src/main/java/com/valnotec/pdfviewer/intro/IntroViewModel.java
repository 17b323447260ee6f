/*
 * Builds the intro screen's state from SettingsStore flows. Both flow-backed LiveData fields stay
 * idle until observed, because asLiveData collects only while it has active observers.
 */
package com.valnotec.pdfviewer.intro;

import app.settings.SettingsStore;

import core.FileStorage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import onboarding.IntroStartupTask;


import store.DataStoreWrapper;

/**
 * Exposes the onboarding-done and language settings as LiveData for the intro screen, and
 * runs a startup task when it is created.
 */
public final class IntroViewModel extends ViewModel {
    public final LiveData onboardingDone;
    public final LiveData language;
    public final MutableLiveData enabledState;
    public final SettingsStore preferenceStore;
    public final DataStoreWrapper dataStore;
    public final FileStorage repository;

    public IntroViewModel(SettingsStore preferenceStore, DataStoreWrapper dataStore, FileStorage repository) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        this.preferenceStore = preferenceStore;
        this.dataStore = dataStore;
        this.repository = repository;
        Boolean initial = Boolean.TRUE;
        // Starts as TRUE and is not changed anywhere in this class.
        this.enabledState = new MutableLiveData(initial);
        this.onboardingDone = FlowLiveDataConversions.asLiveData(preferenceStore.isIntoShownFlow);
        this.language = FlowLiveDataConversions.asLiveData(preferenceStore.languageFlow);
        // Launched as the constructor's last step with no extra context, so the task sees every
        // field already assigned, runs on the scope's default dispatcher, and is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroStartupTask(this, null));
    }
}
