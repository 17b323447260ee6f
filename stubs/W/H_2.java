// Stand-in for androidx.datastore.core.SingleProcessDataStore (R8 name W.H_2), whose state flow p
// and file b() are private; the lock t and the set s of active files hand on to the real ones.
package W;

import java.io.File;
import java.util.Set;

import androidx.datastore.core.SingleProcessDataStore;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class H_2 {
    public static final Object t = SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core();
    public static final Set<String> s = SingleProcessDataStore.Companion.getActiveFiles$datastore_core();

    public MutableStateFlow p;

    public abstract File b();
}
