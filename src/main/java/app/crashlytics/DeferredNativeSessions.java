/*
 * Forwards native crash-session queries to a delegate that may not be set yet, and queues session
 * opens with a provider. Until the delegate reference is filled, readiness and open-session checks
 * answer false and sessionFor hands back the shared NO_OP session. Opening a session is always
 * passed to the provider as a task rather than done inside the call.
 */
package app.crashlytics;

import callbacks.Callback;
import callbacks.OpenSessionTask;

import inject.DeferredProvider;

import model.SessionData;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import strings.StringConcat;

public final class DeferredNativeSessions {
    public static final NativeSession NO_OP = new NativeSession();
    /**
     * Starts null; read atomically, so a query from any thread sees either nothing or a fully set
     * delegate.
     */
    public final AtomicReference<DeferredNativeSessions> delegate = new AtomicReference<>(null);
    public final DeferredProvider registrar;

    public DeferredNativeSessions(DeferredProvider provider) {
        this.registrar = provider;
        // The provider callback is registered during construction, ahead of any deferred open this
        // object can queue.
        provider.whenAvailable(new Callback(8, this));
    }

    public final void deferOpenSession(final String sessionId, long timestamp, SessionData sessionData) {
        String message = StringConcat.withPrefix("Deferring native open session: ", sessionId);
        // The message is written only when verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Nothing is opened here; the id, timestamp and data travel inside the task given to the
        // provider.
        this.registrar.whenAvailable(new OpenSessionTask(sessionId, timestamp, sessionData));
    }

    public final boolean isReady() {
        DeferredNativeSessions deferredNativeSessions = this.delegate.get();
        return deferredNativeSessions != null && deferredNativeSessions.isReady();
    }

    public final boolean isSessionOpen(String sessionId) {
        DeferredNativeSessions deferredNativeSessions = this.delegate.get();
        return deferredNativeSessions != null && deferredNativeSessions.isSessionOpen(sessionId);
    }

    public final NativeSession sessionFor(String sessionId) {
        DeferredNativeSessions deferredNativeSessions = this.delegate.get();
        // With no delegate set, callers get the shared NO_OP session instead of null.
        return deferredNativeSessions == null ? NO_OP : deferredNativeSessions.sessionFor(sessionId);
    }
}
