// Stand-in for androidx.room.migration.Migration (made-up name viewed.DatabaseMigration), the element
// type of BookmarkDB_Impl's (empty) auto-migration list.
package viewed;

import androidx.room.migration.Migration;

public abstract class DatabaseMigration extends Migration {
    public DatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
