package libcopies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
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

/** L4: ConnectionTracker binds, records and unbinds service connections. */
@RunWith(RobolectricTestRunner.class)
public class LibConnectionTrackerTest {
    private static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private static class Untracked extends Connection implements UntrackedConnection {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName service = new ComponentName(app, "app.service.Bound");

    @Test
    public void bindRecordsTheConnectionAndUnbindReleasesIt() {
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        assertSame(tracker, ConnectionTracker.getInstance());
        Connection connection = new Connection();
        assertTrue(tracker.bind(app, "test", new Intent("bind").setComponent(service), connection, Context.BIND_AUTO_CREATE, null));
        assertSame(connection, tracker.connections.get(connection));
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(connection));

        tracker.unbind(app, connection);
        assertTrue(tracker.connections.isEmpty());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        // Unbinding again reaches the platform, whose refusal is ignored.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbind(app, connection);
    }

    @Test
    public void refusedStoppedAndUntrackedBindingsAreNotRecorded() {
        ConnectionTracker tracker = new ConnectionTracker();
        Connection refused = new Connection();
        shadowOf(app).declareActionUnbindable("refused");
        assertFalse(tracker.bind(app, "test", new Intent("refused").setComponent(service), refused, Context.BIND_AUTO_CREATE, null));
        assertTrue(tracker.connections.isEmpty());

        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Connection toStopped = new Connection();
        assertFalse(tracker.bind(app, "test", new Intent("bind").setComponent(new ComponentName(stopped.packageName, "S")), toStopped, Context.BIND_AUTO_CREATE, null));
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(toStopped));

        Untracked untracked = new Untracked();
        assertTrue(tracker.bind(app, "test", new Intent("bind").setComponent(service), untracked, Context.BIND_AUTO_CREATE, null));
        assertTrue(tracker.connections.isEmpty());
        tracker.unbind(app, untracked);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(untracked));
    }
}
