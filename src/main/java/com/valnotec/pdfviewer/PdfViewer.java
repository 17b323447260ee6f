package com.valnotec.pdfviewer;

import dagger.hilt.internal.GeneratedComponentManager;

import di.PdfViewerInjector;

import logging.LogTree;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.ArrayList;

import callbacks.IndexedCallback;

import logs.TreeRegistry;

public final class PdfViewer extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new IndexedCallback(3, this));

    /**
     * The injected flag makes component creation run at most once, and super.onCreate always runs
     * after it.
     */
    public final void injectAndCreate() {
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
        LogTree tree = new LogTree(0);
        // Planting the registry's own root tree would make logging call itself, so that case is
        // rejected.
        if (tree == TreeRegistry.treeOfSouls) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        } else {
            ArrayList trees = TreeRegistry.trees;
            synchronized (trees) {
                trees.add(tree);
                // The snapshot array is rebuilt while holding the list lock, so readers of
                // treeArray never see a half-updated copy.
                TreeRegistry.treeArray = (LogTree[]) trees.toArray(new LogTree[trees.size()]);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
