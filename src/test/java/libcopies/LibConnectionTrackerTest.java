package libcopies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import app.service.ConnectionTracker;

import common.UntrackedConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ConnectionTracker binds, records and unbinds service connections. */
@RunWith(RobolectricTestRunner.class)
public class LibConnectionTrackerTest {
    /**
     * Does nothing; the tests need only its identity.
     */
    private static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Marked UntrackedConnection: the tracker binds it but does not record it.
     */
    private static final class Untracked extends Connection implements UntrackedConnection {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectionTracker tracker = new ConnectionTracker();

    private boolean bind(String action, String pkg, ServiceConnection connection) {
        // Each bind targets class "S" in the given package, so the package decides whether the
        // stopped rule applies.
        return tracker.bind(app, "test", new Intent(action).setComponent(new ComponentName(pkg, "S")), connection, 1, null);
    }

    @Test
    public void bindRecordsTheConnectionAndUnbindReleasesIt() {
        assertSame(ConnectionTracker.getInstance(), ConnectionTracker.getInstance());
        Connection connection = new Connection();
        assertTrue(bind("bind", app.getPackageName(), connection));
        // The map is keyed by the connection itself.
        assertSame(connection, tracker.connections.get(connection));
        tracker.unbind(app, connection);
        assertTrue(tracker.connections.isEmpty());
        // Unbind also reaches the platform, not just the record.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void refusedStoppedAndUntrackedBindingsAreNotRecorded() {
        // The shadow makes binding fail for this action, so bind returns false and nothing is
        // recorded.
        shadowOf(app).declareActionUnbindable("refused");
        assertFalse(bind("refused", app.getPackageName(), new Connection()));
        assertTrue(tracker.connections.isEmpty());

        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        // A package installed as stopped: binding to it fails and never reaches the platform.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Connection toStopped = new Connection();
        assertFalse(bind("bind", stopped.packageName, toStopped));
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(toStopped));

        Untracked untracked = new Untracked();
        assertTrue(bind("bind", app.getPackageName(), untracked));
        // The untracked connection binds successfully, yet the map stays empty.
        assertTrue(tracker.connections.isEmpty());
    }
}
