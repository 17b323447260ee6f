/*
 * Collects every file ending in .pdf, case ignored, under the external storage root by descending
 * into each folder, and builds one PdfFile per match from its file uri, name (given twice),
 * absolute path, medium date of last change and short size text. findPdfFiles starts the walk with
 * a fresh list, and walk fills it in the order the folders list their children. The size text is
 * formatted with the context held by the FileStorage.
 */
package sources;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.PdfFile;

import storage.FileStorage;

/**
 * Finds the PDFs on the device's shared storage by walking it from its root.
 */
public final class FileSource {
    public final int kind;
    public final FileStorage storage;

    public FileSource(int kind, FileStorage storage) {
        this.kind = kind;
        this.storage = storage;
    }

    public final ArrayList findPdfFiles() {
        ArrayList files = new ArrayList();
        walk(Environment.getExternalStorageDirectory(), files);
        return files;
    }

    private void walk(File dir, ArrayList files) {
        File[] children = dir.listFiles();
        // listFiles gives null for a folder that can't be read or for a path that is no folder, so
        // that branch is skipped instead of ending the whole walk.
        if (children == null) {
            return;
        }
        Context context = storage.context;
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, files);
            } else if (child.getName().toLowerCase().endsWith(".pdf")) {
                String size = Formatter.formatShortFileSize(context, child.length());
                String date = dateFormat.format(new Date(child.lastModified()));
                files.add(new PdfFile(Uri.fromFile(child), child.getName(), child.getName(), child.getAbsolutePath(), date, size, "application/pdf", false, false));
            }
        }
    }
}
