package bookmarks;

import datasource.PdfDataSource;

/**
 * The bookmark DAO as the view models get it: the same queries over the DAO's database, together
 * with the data source whose dispatcher the callers launch on.
 */
public final class BookmarkRepository extends BookmarkDao {
    public final PdfDataSource dataSource;

    public BookmarkRepository(BookmarkDao dao, PdfDataSource dataSource) {
        // Only the DAO's database is taken. New statements and a new bookmarkFlow are built over
        // it.
        super(dao.__db);
        this.dataSource = dataSource;
    }
}
