// Stand-in for androidx.datastore.core.SingleProcessDataStore as the dead DataStoreTask kind 1 sees
// it (made-up name datastore.DataStoreHolder): its file producer and the shared active-files lock.
package datastore;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DataStoreHolder {
    public static final Object lock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public Function0 fileProvider;
}
