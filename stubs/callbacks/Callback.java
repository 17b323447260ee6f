// Stand-in for crashlytics' R8 lambda group (made-up name callbacks.Callback); kind 8 is the handler of
// CrashlyticsNativeComponentDeferredProxy that stores the native component once it is available.
package callbacks;

import android.util.Log;

import app.crashlytics.DeferredNativeSessions;

import inject.DeferredProvider;

import javax.inject.Provider;

public final class Callback implements DeferredProvider.Handler {
    public final int kind;
    public final Object host;

    public Callback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * kind is ignored: every instance acts as kind 8.
     */
    @Override
    public void handle(Provider<?> provider) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        ((DeferredNativeSessions) host).delegate.set((DeferredNativeSessions) provider.get());
    }
}
