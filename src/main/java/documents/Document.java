package documents;

import android.net.Uri;

/**
 * model.Document as the files screen's menu and bookmark handlers take it.
 */
public class Document extends model.Document {
    /**
     * Same nine arguments in the same order as model.Document, passed on unchanged.
     */
    public Document(Uri uri, String name, String title, String path, String date, String size, String mimeType, boolean isBookmarked, boolean isHeader) {
        super(uri, name, title, path, date, size, mimeType, isBookmarked, isHeader);
    }
}
