/*
 * Walks the search panel through opening, stepping between matches, copying, submitting from the
 * keyboard and closing. Matches are visited in page order and wrap around in both directions.
 * Closing hides the panel and the next and previous buttons, dismisses the keyboard and clears the
 * search index. Reopening starts with an empty field.
 */
package com.valnotec.pdfviewer.viewer;

import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.open;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.threePages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import databinding.ActivityViewerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewerSearchTest {
    @Test
    public void searchOpensWithTheKeyboardMovesBetweenMatchesCopiesAndCloses() throws Exception {
        ViewerOpenTest.setAccess(true);
        ViewerActivity activity = open(threePages()).get();
        ActivityViewerBinding binding = activity.binding;
        // Robolectric's shadow of this manager reports whether the soft keyboard is shown.
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);

        binding.ivSearch.performClick();
        assertEquals(View.VISIBLE, binding.mcvSearch.getVisibility());
        assertTrue(binding.etSearch.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // "alpha" is on the first and the last page, in either case.
        binding.etSearch.setText("alpha");
        assertEquals(0, binding.pdfView.currentPage);
        binding.ivNext.performClick();
        assertEquals(2, binding.pdfView.currentPage);
        binding.ivNext.performClick();
        // Next past the last match wraps to the first page, and previous from there wraps back to
        // the last page.
        assertEquals(0, binding.pdfView.currentPage);
        binding.ivPrevious.performClick();
        assertEquals(2, binding.pdfView.currentPage);

        binding.ivCopy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("alpha", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Replacing the five characters of alpha swaps the query to two. Jumping to page 0 first
        // shows that the search action moves forward to page 1, the first page holding two.
        binding.etSearch.getText().replace(0, 5, "two");
        binding.pdfView.jumpTo(0, false);
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, binding.pdfView.currentPage);

        binding.ivSearchClose.performClick();
        assertEquals(View.GONE, binding.mcvSearch.getVisibility());
        assertEquals(View.GONE, binding.ivNext.getVisibility());
        assertEquals(View.GONE, binding.ivPrevious.getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // -1 means no match is selected, so a click on the hidden next button below leaves page 1
        // unchanged.
        assertEquals(-1, binding.selection.getSearchIndex());
        binding.ivNext.performClick();
        assertEquals(1, binding.pdfView.currentPage);

        binding.ivSearch.performClick();
        assertEquals(View.VISIBLE, binding.ivNext.getVisibility());
        assertEquals("", binding.etSearch.getText().toString());
    }
}
