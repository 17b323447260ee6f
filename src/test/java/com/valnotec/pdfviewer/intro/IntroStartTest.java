/*
 * Starts the application and its launcher activity under Robolectric. It checks how dependencies
 * pass from the application's singleton component down to the intro view model: the activity's
 * component must point at that singleton, and the view model must share the singleton's
 * preferences store.
 */
package com.valnotec.pdfviewer.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.di.SingletonComponent;
import app.di.ViewModelComponent;

import com.valnotec.pdfviewer.PdfViewer;

import logging.LogTree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class IntroStartTest {
    @Test
    public void theLauncherOpensThroughTheApplicationAndItsComponents() {
        PdfViewer app = (PdfViewer) RuntimeEnvironment.getApplication();
        // Robolectric has already run the application's onCreate once before the test, so its
        // trees are cleared first. That way the count of one proves that this onCreate call
        // planted exactly one tree.
        Timber.uprootAll();
        app.onCreate();
        assertEquals(1, Timber.treeCount());
        assertTrue(Timber.forest().get(0) instanceof LogTree);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent is resolved from the manifest, so this ties IntroActivity to the
        // launcher entry.
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();

        SingletonComponent singleton = (SingletonComponent) app.generatedComponent();
        assertTrue(activity.generatedComponent() instanceof ViewModelComponent);
        assertSame(singleton, ((ViewModelComponent) activity.generatedComponent()).singletonComponent);
        // IntroViewModel has no no-argument constructor: only the Hilt factory can build it, from the
        // singleton's settings store.
        IntroViewModel viewModel = new ViewModelProvider(activity).get(IntroViewModel.class);
        assertSame(viewModel, activity.getViewModel());
        assertSame(singleton.preferencesProvider.get(), viewModel.preferenceStore);
        // The startup task has released the splash screen.
        assertEquals(Boolean.FALSE, viewModel.enabledState.getValue());
    }
}
