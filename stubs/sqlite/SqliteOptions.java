// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder (made-up name
// sqlite.SqliteOptions), as the dead DataStoreTask default kind sees it.
package sqlite;

public final class SqliteOptions {
    public Object cursorFactory;
}
