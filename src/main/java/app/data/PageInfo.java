package app.data;

/**
 * One row of viewed_table: the page last shown for a document, keyed by the document's uri string.
 */
public final class PageInfo {
    public final String title;
    /**
     * The page index exactly as stored; nothing here checks its range.
     */
    public final int number;

    public PageInfo(String title, int number) {
        this.title = title;
        this.number = number;
    }
}
