package entity;

import bookmarks.Bookmark;

/**
 * The bookmark row the files screen saves for a document.
 */
public final class FileEntity extends Bookmark {
    /**
     * The arguments reach Bookmark in the same order: uri, name, mimeType, size, isFavorite.
     */
    public FileEntity(String uri, String name, String mimeType, String size, boolean isFavorite) {
        super(uri, name, mimeType, size, isFavorite);
    }
}
