/*
 * Runs one of several small actions as a no-argument callback, choosing the action by kind and
 * casting payload to the type that kind needs. Kind 0 dismisses a DeleteDialogFragment and serves
 * as its confirm-button handler. Kind 1 resolves a data store file and claims its path in a static
 * set shared by all holders. Kind 6 wraps a state in a new DataFlow. Any other kind builds a
 * SQLite open helper from a SqliteConfig.
 */
package app.detail;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import datastore.DataStoreHolder;
import datastore.DataStoreState;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.j_2;

import app.settings2.SettingItem;

import java.io.File;
import java.util.Set;

import state.ObservableValue;

import flows.DataFlow;

import sqlite.SqliteConfig;
import sqlite.SqliteHelper;
import sqlite.SqliteOptions;

public final class DataStoreTask extends Lambda implements Function0 {


    /**
     * Selects the branch in invoke(): 0 to 6 have their own cases and every other value reaches
     * the SQLite branch, so payload must have the type that kind's cast expects.
     */
    public final int kind;
    public final Object payload;

    public DataStoreTask(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((DeleteDialogFragment) this.payload).dismiss();
                return Unit.INSTANCE;
            case 1:
                // The absolute path string, not the File object, is what the shared set compares.
                final File file = (File) ((DataStoreHolder)this.payload).fileProvider.invoke();
                final String absolutePath = file.getAbsolutePath();
                // The contains check and the add run under one lock, so two threads claiming the
                // same path cannot both pass the check before either adds.
                synchronized (DataStoreHolder.lock) {
                    final Set<String> activeFiles = DataStoreHolder.activeFiles;
                    // For example, a second holder whose provider yields the same path throws
                    // here, and the set is left unchanged.
                    if (activeFiles.contains(absolutePath)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("There are multiple DataStores active for the same file: ");
                        sb.append(file);
                        sb.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file;
            case 2:
                ((j_2)this.payload).m = null;
                return Unit.INSTANCE;
            case 3:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner)this.payload);
            case 4:
                ((SettingItem)this.payload).onItemClicked.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Returns the observable's current value at the moment the callback runs.
                return ((ObservableValue)this.payload).getValue();
            case 6:
                // Each call creates a new DataFlow around the same state.
                return new DataFlow((DataStoreState)this.payload);
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final String name = ((SqliteConfig)this.payload).name;
                }
                final Context context = ((SqliteConfig)this.payload).context;
                // The helper is built from the config's context, name and migration callback, with
                // no cursor factory.
                final SqliteOptions options = new SqliteOptions();
                options.cursorFactory = null;
                final String databaseName = ((SqliteConfig)this.payload).name;
                final SupportSQLiteOpenHelper.Callback callback = ((SqliteConfig)this.payload).migrations;
                final SQLiteOpenHelper openHelper = new SqliteHelper(context, databaseName, options, callback);
                // Write-ahead logging follows the config's flag, and the helper is returned
                // without opening a database.
                openHelper.setWriteAheadLoggingEnabled(((SqliteConfig)this.payload).writeAheadLoggingEnabled);
                return openHelper;
        }
    }

}
