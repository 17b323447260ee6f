/*
 * Checks that the synchronized, unsafe and atomic lazy values each run their initializer once,
 * report that they are not initialized beforehand, and cache the first result.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.AtomicLazy;
import core.SynchronizedLazy;
import core.UnsafeLazy;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lazy values. */
@RunWith(RobolectricTestRunner.class)
public class LibCoreTest {

    @Test
    public void eachLazyRunsItsInitializerOnce() {
        AtomicInteger calls = new AtomicInteger();
        // All three lazies share one counter, so the i-th lazy's first read yields value i. A
        // second run of any initializer would show as a mismatch, and the total must be exactly 3.
        Function0<Object> initializer = () -> "value " + calls.incrementAndGet();
        int i = 0;
        for (Lazy lazy : new Lazy[] {new SynchronizedLazy(initializer), new UnsafeLazy(initializer), new AtomicLazy(initializer)}) {
            i++;
            assertFalse(lazy.isInitialized());
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertEquals("value " + i, lazy.getValue());
            assertEquals("value " + i, lazy.getValue());
            assertTrue(lazy.isInitialized());
        }
        assertEquals(3, calls.get());
    }
}
