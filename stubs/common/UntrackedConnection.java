// Stand-in for the gms-internal ServiceConnection kind (made-up name common.UntrackedConnection) that
// ConnectionTracker binds and unbinds without recording it.
package common;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
