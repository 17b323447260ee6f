// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper (made-up name
// sqlite.SqliteHelper), as the dead DataStoreTask default kind builds it.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteHelper extends SQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;

    public SqliteHelper(Context context, String name, SqliteOptions options, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /**
     * Empty here, as is onUpgrade; in androidx both forward the opened database to the callback.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
