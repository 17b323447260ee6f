/*
 * Checks that BidiFormatter leaves text of the context direction alone, wraps text of the opposite
 * direction in an embedding with marks of the context direction, and passes null through. It also
 * checks how entry and exit directions and the first-strong heuristics are found.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bidi.BidiFormatter;
import bidi.TextDirectionHeuristics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BidiFormatter and the text direction heuristics. */
@RunWith(RobolectricTestRunner.class)
public class LibBidiTest {
    /**
     * Strong right-to-left text used by every case below.
     */
    private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";

    @Test
    public void unicodeWrapMarksAndEmbedsTextAgainstItsContext() {
        assertEquals("abc", BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap("abc").toString());
        assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e", BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap(HEBREW).toString());
        assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter.DEFAULT_RTL_INSTANCE.unicodeWrap("abc").toString());
        assertNull(BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap(null));
    }

    @Test
    public void directionsFollowStrongCharsEmbeddingsAndDefaults() {
        // Digits have no strong direction, so the result is 0. -1 and 1 stand for left-to-right
        // and right-to-left, as the mixed string shows: it enters with plain letters and exits
        // with right-to-left ones.
        assertEquals(0, BidiFormatter.getEntryDirection("123"));
        assertEquals(-1, BidiFormatter.getEntryDirection("abc " + HEBREW));
        assertEquals(1, BidiFormatter.getExitDirection("abc " + HEBREW));
        // Inside an embedding its opener decides; after a closed inner one the walk goes back to it.
        assertEquals(1, BidiFormatter.getExitDirection("\u202babc\u202c"));
        assertEquals(1, BidiFormatter.getEntryDirection("\u202b\u202a\u202cabc"));

        assertTrue(TextDirectionHeuristics.FIRSTSTRONG_RTL.isRtl("123", 3));
        assertFalse(TextDirectionHeuristics.FIRSTSTRONG_RTL.isRtl("123abc", 6));
        assertTrue(TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl("1" + HEBREW, 2));
        // A length beyond the text, 4 against 3 characters, is rejected rather than clamped.
        assertThrows(IllegalArgumentException.class, () -> TextDirectionHeuristics.LTR.isRtl("abc", 4));
    }
}
