/*
 * Process-wide tracker that binds and unbinds Android services and remembers each tracked
 * ServiceConnection. bind refuses targets whose package is in the stopped state, binds
 * UntrackedConnection instances directly, and records every other connection in a concurrent map
 * before binding, dropping the record again when binding returns false or throws. unbind looks the
 * connection up in that map, unbinds the stored instance and removes the entry, ignoring the
 * exceptions Android raises for unknown connections. The single instance is created lazily with
 * double-checked locking.
 */
package app.service;

import common.Checks;
import common.UntrackedConnection;

import wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; raw types, so values are cast back to
     * ServiceConnection when read.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Checks.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // A package in the stopped state is refused with a warning; a package that cannot
                // be found skips this check and binding is still attempted.
                if ((Wrappers.packageManager(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            if (executor == null) {
                executor = null;
            }
            // The executor overload of bindService exists only from API 29 (Q), so older devices
            // or a null executor use the classic overload.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                return context.bindService(intent, serviceConnection, flags);
            }
            return context.bindService(intent, flags, executor, serviceConnection);
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        // putIfAbsent returns any value already stored; a different object under an equal key is
        // only logged, and binding goes ahead.
        ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (existing != null && serviceConnection != existing) {
            String format = String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction());
            Log.w("ConnectionTracker", format);
        }
        try {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                bound = context.bindService(intent, serviceConnection, flags);
            } else {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            }
        } catch (Throwable e) {
            // On any exception the entry just recorded is removed before rethrowing, so a failed
            // bind leaves no record.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw e;
        }
        if (bound) {
            return true;
        }
        // A false result from bindService also drops the record.
        concurrentHashMap.remove(serviceConnection, serviceConnection);
        return false;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    try {
                        // Unbinds the instance stored at bind time; the finally block removes the
                        // entry whether unbinding succeeds or throws.
                        context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                        return;
                    }
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            // Untracked or unrecorded connections are unbound directly, and the same exceptions
            // are ignored, so unbinding something never bound is silent.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }
}
