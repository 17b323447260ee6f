/*
 * Exercises the viewer's rename, delete and details actions by wiring dialogs to the activity's
 * handlers by hand and clicking through them. Each test checks the result on disk, in the shown
 * name or in the latest toast.
 */
package com.valnotec.pdfviewer.viewer;

import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.open;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.threePages;
import static com.valnotec.pdfviewer.viewer.ViewerOpenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.viewer.actions.ViewerInputHandler;
import app.viewer.tasks.ViewerActionHandler;

import com.valnotec.pdfviewer.R;

import input.InputDialog;

import java.io.File;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerFileHandlersTest {
    private File file;
    private ViewerActivity activity;

    @Before
    public void openThreePages() throws Exception {
        ViewerOpenTest.setAccess(true);
        file = threePages();
        activity = open(file).get();
    }

    @Test
    public void renameRefusesABlankNameThenShowsTheNewName() {
        InputDialog dialog = new InputDialog();
        // The handler targets the activity's rename(String) method, named here by its JVM
        // signature.
        dialog.onConfirm = new ViewerInputHandler(1, activity, ViewerActivity.class, "rename", "rename(Ljava/lang/String;)V", 0, 3);
        activity.inputDialog = dialog;
        dialog.show(activity.getSupportFragmentManager(), "rename");
        // Showing a dialog fragment only queues a transaction; idling the main looper commits it,
        // so the binding exists before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // An empty input is refused with an error on the field, and the dialog stays open.
        dialog.binding.tvOk.performClick();
        assertEquals("Name cannot be blank", dialog.binding.input.getError().toString());

        dialog.binding.input.setText("Renamed");
        dialog.binding.tvOk.performClick();
        waitFor(() -> "Renamed".contentEquals(activity.binding.tvName.getText()));
        assertEquals("Renamed successfully", ShadowToast.getTextOfLatestToast());
        // Idling again lets the dismissal commit, after which the dialog is no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void confirmedDeleteRemovesTheFileAndLeaves() {
        deletion.DeleteDialogFragment dialog = new deletion.DeleteDialogFragment();
        // The handler built with 4 is the confirm action here, and the test expects it to delete
        // the file and finish the activity.
        dialog.onConfirm = new ViewerActionHandler(activity, 4);
        dialog.show(activity.getSupportFragmentManager(), "delete");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(R.id.tv_delete).performClick();
        waitFor(activity::isFinishing);
        assertFalse(file.exists());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsListTheCopyNameAndTheGivenSize() {
        // Invoking the handler with a size string shows the details fragment under the tag
        // delete_dialog_fragment, listing the name and that size exactly as given.
        new ViewerActionHandler(activity, 5).invoke("1 KB");
        shadowOf(Looper.getMainLooper()).idle();

        app.detail.DeleteDialogFragment details = (app.detail.DeleteDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delete_dialog_fragment");
        assertTrue(details.getDialog().isShowing());
        List<Pair> rows = details.detailList;
        assertEquals(new Pair("Name", "report"), rows.get(0));
        assertEquals(new Pair("Size", "1 KB"), rows.get(1));
    }
}
