package model;

import android.net.Uri;

/**
 * A PDF found on shared storage, as the list and viewer handlers take it.
 */
public final class PdfFile extends documents.Document {
    /**
     * Passes all nine arguments on unchanged, in model.Document's order.
     */
    public PdfFile(Uri uri, String name, String title, String path, String date, String size, String mimeType, boolean isBookmarked, boolean isHeader) {
        super(uri, name, title, path, date, size, mimeType, isBookmarked, isHeader);
    }
}
