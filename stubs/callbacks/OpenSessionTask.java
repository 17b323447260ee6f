// Stand-in for crashlytics' deferred handler (made-up name callbacks.OpenSessionTask) that opens a
// native session on the component once it is available.
package callbacks;

import app.crashlytics.DeferredNativeSessions;

import inject.DeferredProvider;

import javax.inject.Provider;

import model.SessionData;

public final class OpenSessionTask implements DeferredProvider.Handler {
    public final String sessionId;
    public final long timestamp;
    public final SessionData sessionData;

    public OpenSessionTask(String sessionId, long timestamp, SessionData sessionData) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Provider<?> provider) {
        ((DeferredNativeSessions) provider.get()).deferOpenSession(sessionId, timestamp, sessionData);
    }
}
