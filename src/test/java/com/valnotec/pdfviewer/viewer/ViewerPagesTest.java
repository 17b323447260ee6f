/*
 * Checks the go-to-page dialog on a three-page document, and that the current page is saved on
 * pause and on back. The dialog takes a one-based page number while pdfView.currentPage is
 * zero-based, so typing 3 lands on index 2. Empty or non-numeric input leaves the page unchanged.
 */
package com.valnotec.pdfviewer.viewer;

import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.open;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.savedPage;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.threePages;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.valnotec.pdfviewer.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewerPagesTest {
    private File file;
    private ActivityController<ViewerActivity> controller;
    private ViewerActivity activity;

    @Before
    public void openThreePages() throws Exception {
        ViewerOpenTest.setAccess(true);
        file = threePages();
        controller = open(file);
        activity = controller.get();
    }

    /** Types into the go-to-page dialog and confirms; returns the total the dialog showed. */
    private String goTo(String input) {
        activity.binding.ivGotoPage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_page)).setText(input);
        String total = ((TextView) dialog.findViewById(R.id.tv_total_pages)).getText().toString();
        dialog.findViewById(R.id.tv_ok).performClick();
        // Every confirm closes the dialog, even for input it does not accept.
        assertFalse(dialog.isShowing());
        return total;
    }

    @Test
    public void goToPageJumpsAndThePageIsSavedOnPause() throws Exception {
        assertEquals("/3", goTo("3"));
        assertEquals(2, activity.binding.pdfView.currentPage);

        controller.pause();
        // The page saved for this file is the zero-based index, so page 3 is stored as 2.
        waitFor(() -> Integer.valueOf(2).equals(savedPage(file)));
    }

    @Test
    public void emptyOrBadPageInputKeepsThePage() {
        goTo("2");
        // After going to page 2 (index 1), an empty entry and then a non-numeric one must both
        // leave index 1.
        goTo("");
        assertEquals(1, activity.binding.pdfView.currentPage);
        goTo("two");
        assertEquals(1, activity.binding.pdfView.currentPage);
    }

    @Test
    public void backSavesThePageAndLeaves() throws Exception {
        goTo("2");
        // Back saves index 1 and also finishes the activity.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        waitFor(() -> Integer.valueOf(1).equals(savedPage(file)));
    }
}
