package bookmarks;

/**
 * One row of bookmark_table: a bookmarked file, keyed by its uri string.
 */
public class Bookmark {
    /**
     * uri is the table's primary key and is bound without a null check; name, mimeType and size
     * may be null.
     */
    public final String uri;
    public final String name;
    public final String mimeType;
    public final String size;
    public final boolean isFavorite;

    public Bookmark(String uri, String name, String mimeType, String size, boolean isFavorite) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.isFavorite = isFavorite;
    }
}
