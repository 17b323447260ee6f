// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper$Callback (made-up name
// migration.MigrationList), as the dead DataStoreTask default kind sees it.
package migration;

public final class MigrationList {
    public int version;
}
