package model;

import android.net.Uri;

/**
 * One entry of the files list: a document with its display texts, or a header row.
 */
public class Document {
    public final Uri uri;
    public final String name;
    public final String title;
    public final String path;
    public final String date;
    public final String size;
    public final String mimeType;
    /**
     * The only mutable field, so an entry's bookmark state can change without rebuilding the
     * entry.
     */
    public boolean isBookmarked;
    public final boolean isHeader;

    /**
     * Header rows use the same constructor, with isHeader true.
     */
    public Document(Uri uri, String name, String title, String path, String date, String size, String mimeType, boolean isBookmarked, boolean isHeader) {
        this.uri = uri;
        this.name = name;
        this.title = title;
        this.path = path;
        this.date = date;
        this.size = size;
        this.mimeType = mimeType;
        this.isBookmarked = isBookmarked;
        this.isHeader = isHeader;
    }
}
