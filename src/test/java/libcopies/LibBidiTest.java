package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;

import bidi.BidiFormatter;
import bidi.LayoutDirections;
import bidi.TextDirectionHeuristics;
import bidi.TextLayoutParams;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L1: BidiFormatter and the text direction heuristics. */
@RunWith(RobolectricTestRunner.class)
public class LibBidiTest {
    private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";

    @Test
    public void unicodeWrapMarksAndEmbedsTextAgainstItsContext() {
        BidiFormatter ltr = BidiFormatter.DEFAULT_LTR_INSTANCE;
        BidiFormatter rtl = BidiFormatter.DEFAULT_RTL_INSTANCE;
        assertEquals("abc", ltr.unicodeWrap("abc").toString());
        assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e", ltr.unicodeWrap(HEBREW).toString());
        assertEquals("\u200f\u202aabc\u202c\u200f", rtl.unicodeWrap("abc").toString());
        assertEquals(HEBREW, rtl.unicodeWrap(HEBREW).toString());
        assertNull(ltr.unicodeWrap(null));
    }

    @Test
    public void entryAndExitDirectionsFollowStrongCharsAndEmbeddings() {
        assertEquals(0, BidiFormatter.getEntryDirection("123"));
        assertEquals(0, BidiFormatter.getExitDirection(""));
        String mixed = "abc " + HEBREW;
        assertEquals(-1, BidiFormatter.getEntryDirection(mixed));
        assertEquals(1, BidiFormatter.getExitDirection(mixed));
        // Inside a right-to-left embedding the opener decides, whatever the text inside says.
        String embedded = "\u202babc\u202c";
        assertEquals(1, BidiFormatter.getEntryDirection(embedded));
        assertEquals(1, BidiFormatter.getExitDirection(embedded));
        // After a closed inner embedding the walk goes back to the opener of the outer one.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202b\u202a\u202cabc"));
    }

    @Test
    public void heuristicsFallBackToTheirDefaultAndRejectBadLengths() {
        assertFalse(TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl("123", 3));
        assertTrue(TextDirectionHeuristics.FIRSTSTRONG_RTL.isRtl("123", 3));
        assertFalse(TextDirectionHeuristics.FIRSTSTRONG_RTL.isRtl("123abc", 6));
        assertTrue(TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl("1" + HEBREW, 2));
        // Only the first length chars are read.
        assertTrue(TextDirectionHeuristics.FIRSTSTRONG_RTL.isRtl("12abc", 2));
        assertTrue(TextDirectionHeuristics.RTL.isRtl("abc", 3));
        assertThrows(IllegalArgumentException.class, () -> TextDirectionHeuristics.LTR.isRtl("abc", 4));
        assertThrows(IllegalArgumentException.class, () -> TextDirectionHeuristics.LTR.isRtl(null, 0));
        assertEquals(1, LayoutDirections.getLayoutDirection(new Locale("ar")));
        assertEquals(0, LayoutDirections.getLayoutDirection(Locale.ENGLISH));
    }

    @Test
    public void layoutParamsCompareThePaintsSettingsAndTheHeuristicByReference() {
        TextPaint first = new TextPaint();
        TextPaint second = new TextPaint();
        first.setTextSize(12f);
        second.setTextSize(12f);
        TextLayoutParams a = new TextLayoutParams(first, android.text.TextDirectionHeuristics.LTR, 1, 0);
        TextLayoutParams b = new TextLayoutParams(second, android.text.TextDirectionHeuristics.LTR, 1, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new TextLayoutParams(second, android.text.TextDirectionHeuristics.RTL, 1, 0));
        assertNotEquals(a, new TextLayoutParams(second, android.text.TextDirectionHeuristics.LTR, 2, 0));
        second.setTextSize(13f);
        assertNotEquals(a, b);
    }
}
