package repository;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import sources.FileSource;

/**
 * The files repository: lists the PDFs found on shared storage, deletes one, and checks that a
 * document can still be read. context holds the application context and dispatcher the FileSource.
 */
public class PdfRepository {
    public final Object context;
    public final Object dispatcher;

    public PdfRepository(Object context, Object dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /**
     * viewType is not read. Every call walks shared storage again and returns a new list.
     */
    public final ArrayList loadFiles(int viewType) {
        // dispatcher must hold a FileSource, or this cast throws.
        return ((FileSource) dispatcher).findPdfFiles();
    }

    /**
     * Deletes the document behind the uri: the file itself for a file uri, otherwise through the
     * content resolver.
     */
    public final void forgetUri(Uri uri) {
        // A file uri names a path on disk and is deleted directly. Any other scheme goes through
        // the content resolver.
        if ("file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        } else {
            ((Context) context).getContentResolver().delete(uri, null, null);
        }
    }
}
