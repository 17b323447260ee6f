/*
 * Robolectric tests that seed the emulated shared storage and check, through the app's generated
 * SingletonComponent, how the PDF repository, the viewer's copy task and FileStorage treat those
 * files. Before each test a lower-case a.pdf in Download and an upper-case B.PDF two folders deep
 * are written beside a text file and a PNG, so only the two PDFs should be listed. Each file holds
 * a PDF header followed by its own name, so the contents of different files differ.
 */
package repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import app.di.SingletonComponent;
import app.settings.SettingsStore;
import app.viewer.tasks.CopyUriToFile;

import com.valnotec.pdfviewer.PdfViewer;
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.PdfFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.FileStorage;

import support.Dependency;

@RunWith(RobolectricTestRunner.class)
public class DataFilesRepositoryTest {
    private SingletonComponent component;
    private File a;
    private File b;

    /**
     * mkdirs builds any missing folders first, and the output stream overwrites a file of the same
     * name if one is already there.
     */
    private static File put(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4 " + name).getBytes());
        }
        return file;
    }

    @Before
    public void fillSharedStorage() throws IOException {
        // Throws ClassCastException if the Robolectric application is not a PdfViewer or its
        // generated component is not a SingletonComponent.
        component = (SingletonComponent) ((PdfViewer) RuntimeEnvironment.getApplication()).generatedComponent();
        File root = Environment.getExternalStorageDirectory();
        a = put(new File(root, "Download"), "a.pdf");
        b = put(new File(root, "Documents/Work"), "B.PDF");
        put(root, "notes.txt");
        put(new File(root, "Pictures"), "photo.png");
    }

    /**
     * Sorting the names makes the assertions independent of the order loadFiles returns; natural
     * String order puts upper-case first, so B.PDF comes before a.pdf.
     */
    private List<String> names(ArrayList files) {
        List<String> names = new ArrayList<>();
        for (Object file : files) {
            names.add(((PdfFile) file).name);
        }
        names.sort(null);
        return names;
    }

    @Test
    public void thePdfsOnSharedStorageAreFoundAndDeleted() {
        PdfRepository repository = SingletonComponent.createPdfRepository(component);

        ArrayList files = repository.loadFiles(1);
        assertEquals(List.of("B.PDF", "a.pdf"), names(files));
        // Picks whichever entry is a.pdf: index 0 if the first entry has that name, otherwise
        // index 1.
        PdfFile found = (PdfFile) files.get(((PdfFile) files.get(0)).name.equals("a.pdf") ? 0 : 1);
        assertEquals(Uri.fromFile(a), found.uri);
        assertEquals("a.pdf", found.title);
        assertEquals(a.getAbsolutePath(), found.path);
        assertEquals("application/pdf", found.mimeType);
        assertFalse(found.isBookmarked);
        assertFalse(found.isHeader);

        // Forgetting the URI is expected to delete a.pdf itself from storage, while B.PDF survives
        // and stays listed.
        repository.forgetUri(Uri.fromFile(a));
        assertFalse(a.exists());
        assertEquals(List.of("B.PDF"), names(repository.loadFiles(1)));
        assertTrue(b.exists());
    }

    @Test
    public void aDocumentIsCopiedToItsLocalFileForTheViewer() throws IOException {
        ViewerActivityViewModel viewModel = new ViewerActivityViewModel(component.createFileStorage(),
                SingletonComponent.createPdfRepository(component), new Dependency(10), new Dependency(4), null,
                (SettingsStore) component.preferencesProvider.get());
        // The copy is expected to land as copy.pdf in the app's cache directory, holding exactly
        // the bytes of B.PDF.
        new CopyUriToFile(new MutableLiveData(), viewModel, Uri.fromFile(b), "copy.pdf", null).invoke(null, null);

        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "copy.pdf");
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void localCopiesLiveInTheCacheAndNamesComeFromTheUri() {
        FileStorage storage = component.createFileStorage();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Both calls are expected to map a bare name straight into the cache directory.
        assertEquals(new File(cache, "a.pdf"), storage.resolveFile("a.pdf"));
        assertEquals(new File(cache, "a.pdf"), storage.createShareFile("a.pdf"));

        assertEquals("a.pdf", FileStorage.nameOf(Uri.fromFile(a).toString()));
        // nameOf is expected to decode %3A and %2F to : and /, leaving report.pdf as the last
        // segment; for a media URI the last segment is its id, 17.
        assertEquals("report.pdf", FileStorage.nameOf("content://com.android.externalstorage.documents/document/primary%3ADownload%2Freport.pdf"));
        assertEquals("17", FileStorage.nameOf("content://media/external/file/17"));
    }
}
