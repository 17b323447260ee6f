package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnotec.pdfium.util.Size;

import core.AtomicLazy;
import core.Failure;
import core.LanguageOption;
import core.Result;
import core.SynchronizedLazy;
import core.UnsafeLazy;
import core.Version;

import functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L2: the lazy values, Result and Failure, the pair, Version and Size. */
@RunWith(RobolectricTestRunner.class)
public class LibCoreTest {

    @Test
    public void eachLazyRunsItsInitializerOnce() {
        AtomicInteger calls = new AtomicInteger();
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

    @Test
    public void valueTypesCompareAndPrintTheirParts() {
        IllegalStateException error = new IllegalStateException("broken");
        Result failed = new Result(new Failure(error));
        assertEquals("Failure(java.lang.IllegalStateException: broken)", failed.toString());
        assertSame(error, Result.exceptionOrNull(failed.value));
        assertEquals("Success(done)", new Result("done").toString());

        assertEquals(new LanguageOption("en", "English"), new LanguageOption("en", "English"));
        assertNotEquals(new LanguageOption("English", "en"), new LanguageOption("en", "English"));
        assertEquals(31 * "en".hashCode(), new LanguageOption("en", null).hashCode());

        assertNotEquals(new Size(5, 3), new Size(3, 5));
        assertEquals(196613, new Size(3, 5).hashCode());

        assertEquals(67606, Version.CURRENT.versionCode);
        assertEquals(0, Version.CURRENT.compareTo(new Version()));
        assertEquals("1.8.22", Version.CURRENT.toString());
    }
}
