package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.crashlytics.DeferredNativeSessions;

import inject.DeferredProvider;

import java.util.concurrent.atomic.AtomicInteger;

import model.SessionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DeferredNativeSessions waits for its component and then forwards to it. */
@RunWith(RobolectricTestRunner.class)
public class LibCrashlyticsTest {

    @Test
    public void sessionsWaitForTheComponentAndOpenQueuedSessionsOnIt() {
        DeferredProvider registrar = new DeferredProvider();
        DeferredNativeSessions sessions = new DeferredNativeSessions(registrar);
        assertNull(sessions.delegate.get());
        assertFalse(sessions.isReady());
        assertFalse(sessions.isSessionOpen("s1"));
        // Until a component arrives, every lookup returns the shared NO_OP.
        assertSame(DeferredNativeSessions.NO_OP, sessions.sessionFor("s1"));
        // Queued, because the provider is still empty.
        sessions.deferOpenSession("s1", 100L, new SessionData());

        // The component's own provider counts how often the component is fetched from it.
        DeferredProvider componentRegistrar = new DeferredProvider();
        DeferredNativeSessions component = new DeferredNativeSessions(componentRegistrar);
        // Setting the provider hands the component over and replays the queued open on it.
        registrar.set(() -> component);
        assertSame(component, sessions.delegate.get());
        // Still not ready, because the component has no delegate of its own yet.
        assertFalse(sessions.isReady());
        assertSame(DeferredNativeSessions.NO_OP, sessions.sessionFor("s1"));

        // The queued open reached the component, which queues it on its own provider in turn.
        AtomicInteger fetched = new AtomicInteger();
        DeferredNativeSessions inner = new DeferredNativeSessions(new DeferredProvider());
        componentRegistrar.set(() -> {
            fetched.incrementAndGet();
            return inner;
        });
        // The component must read its provider exactly twice once that provider is set.
        assertEquals(2, fetched.get());
        assertSame(inner, component.delegate.get());
    }
}
