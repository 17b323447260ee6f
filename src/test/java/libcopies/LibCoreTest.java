package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnotec.pdfium.util.Size;

import core.AtomicLazy;
import core.Failure;
import core.LanguageOption;
import core.Result;
import core.SynchronizedLazy;
import core.Unit;
import core.UnsafeLazy;
import core.Version;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L2: the lazy values, Result and Failure, the pair, Version order, Unit and Size. */
@RunWith(RobolectricTestRunner.class)
public class LibCoreTest {

    @Test
    public void eachLazyRunsItsInitializerOnceAndKeepsTheValue() {
        AtomicInteger calls = new AtomicInteger();
        Function0<Object> initializer = () -> "value " + calls.incrementAndGet();
        Lazy[] lazies = {new SynchronizedLazy(initializer), new UnsafeLazy(initializer), new AtomicLazy(initializer)};
        for (int i = 0; i < lazies.length; i++) {
            Lazy lazy = lazies[i];
            assertFalse(lazy.isInitialized());
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertEquals("value " + (i + 1), lazy.getValue());
            assertEquals("value " + (i + 1), lazy.getValue());
            assertTrue(lazy.isInitialized());
            assertEquals("value " + (i + 1), lazy.toString());
        }
        assertEquals(3, calls.get());
    }

    @Test
    public void resultTellsSuccessFromFailure() {
        IllegalStateException error = new IllegalStateException("broken");
        Result failed = new Result(new Failure(error));
        assertEquals("Failure(java.lang.IllegalStateException: broken)", failed.toString());
        assertSame(error, Result.exceptionOrNull(failed.value));
        assertEquals(new Result(new Failure(error)), failed);
        Result done = new Result("done");
        assertEquals("Success(done)", done.toString());
        assertNull(Result.exceptionOrNull(done.value));
        assertEquals("Success(null)", new Result(null).toString());
        assertEquals(0, new Result(null).hashCode());
    }

    @Test
    public void pairAndSizeCompareBothComponentsInOrder() {
        LanguageOption english = new LanguageOption("en", "English");
        assertEquals(new LanguageOption("en", "English"), english);
        assertNotEquals(new LanguageOption("English", "en"), english);
        assertEquals(31 * "en".hashCode(), new LanguageOption("en", null).hashCode());
        assertEquals(0, new LanguageOption(null, null).hashCode());
        assertEquals("(en, English)", english.toString());

        assertEquals(new Size(3, 5), new Size(3, 5));
        assertNotEquals(new Size(5, 3), new Size(3, 5));
        assertEquals(196613, new Size(3, 5).hashCode());
        assertEquals(327683, new Size(5, 3).hashCode());
        assertEquals("3x5", new Size(3, 5).toString());
    }

    @Test
    public void versionOrdersByItsPackedCode() {
        Version current = Version.CURRENT;
        assertEquals(67606, current.versionCode);
        assertEquals("1.8.22", current.toString());
        assertEquals(0, current.compareTo(new Version()));
        assertEquals(new Version(), current);
        assertEquals(67606, current.hashCode());
        assertEquals("kotlin.Unit", Unit.INSTANCE.toString());
    }
}
