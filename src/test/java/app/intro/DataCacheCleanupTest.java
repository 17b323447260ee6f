/*
 * Checks that the cache cleanup empties the app's cache folder, nested folders included, and
 * leaves the files folder alone. It puts one file at the top of the cache and one two folders
 * deep, plus a file under the files folder. It then builds an IntroViewModel from the app's
 * singleton component, runs CacheCleanupTask on it and checks which files are left.
 */
package app.intro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.di.SingletonComponent;
import app.settings.SettingsStore;

import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.intro.IntroViewModel;

import java.io.File;
import java.io.IOException;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Dependency;

@RunWith(RobolectricTestRunner.class)
public class DataCacheCleanupTest {
    @Test
    public void theCacheFolderIsEmptiedWithItsSubfolders() throws IOException {
        PdfViewer app = (PdfViewer) RuntimeEnvironment.getApplication();
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        Context context = app;
        File cache = context.getCacheDir();
        File copy = new File(cache, "copy.pdf");
        File nested = new File(cache, "shared/deeper");
        // mkdirs makes both "shared" and "deeper", because createNewFile below does not create
        // missing parents.
        nested.mkdirs();
        File inner = new File(nested, "inner.pdf");
        assertTrue(copy.createNewFile() && inner.createNewFile());
        File files = new File(context.getFilesDir(), "kept.txt");
        assertTrue(files.createNewFile());

        IntroViewModel viewModel = new IntroViewModel((SettingsStore) component.preferencesProvider.get(), new Dependency(4), component.createFileStorage());
        // The task is invoked directly with null for both arguments, and the checks that follow
        // run as soon as it returns.
        new CacheCleanupTask(viewModel, null).invoke(null, null);

        assertFalse(copy.exists());
        assertFalse(inner.exists());
        // The emptied folder "shared" is gone as well, not just the files inside it.
        assertFalse(new File(cache, "shared").exists());
        // Only the cache is touched.
        assertTrue(files.exists());
    }
}
