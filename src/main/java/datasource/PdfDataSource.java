package datasource;

/**
 * Where the files and bookmarks view models get their background dispatcher; the dispatcher calls
 * are inlined at the launch sites (Dispatchers.IO), so callers only null-check it.
 */
public interface PdfDataSource {
}
