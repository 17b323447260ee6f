package app.files.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a local PDF through the app's file provider, so the receiving app gets a readable content
 * URI.
 */
public final class FileShare {
    /**
     * This must equal the provider authority declared in the manifest, or getUriForFile throws.
     */
    public static final String AUTHORITY = "com.valnotec.pdfviewer.provider";

    private FileShare() {
    }

    public static void share(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without the read grant, the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
