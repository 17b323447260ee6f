/*
 * Application that asks its component manager for the generated component once and then runs the
 * platform onCreate. After that it plants a logging tree with Timber, so logging calls made after
 * startup have somewhere to go.
 */
package com.valnotec.pdfviewer;

import dagger.hilt.internal.GeneratedComponentManager;

import di.PdfViewerInjector;

import logging.LogTree;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import callbacks.IndexedCallback;

import timber.log.Timber;

public final class PdfViewer extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new IndexedCallback(3, this));

    public final void injectAndCreate() {
        // The injected flag means the component lookup happens at most once, even if
        // injectAndCreate is called again. super.onCreate still runs on every call.
        if (!injected) {
            injected = true;
            ((PdfViewerInjector) generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();

        // Plant the logging tree.
        Timber.plant(new LogTree(0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
