// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (made-up name
// sqlite.SqliteConfig), whose fields are private, as the dead DataStoreTask default kind sees it.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteConfig {
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback migrations;
    public boolean writeAheadLoggingEnabled;
}
