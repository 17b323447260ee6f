/*
 * Robolectric tests of the Files tab inside a launched HomeActivity: listing, the empty state, the
 * list and card toggle, search, opening a file, the bookmark icons and the system PDF picker. Each
 * test writes files into the shadow external storage before launch. It then polls with waitUntil,
 * since the file walk and the bookmark flow finish on other threads.
 */
package app.files.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.viewer.ViewerActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Files tab as Home shows it: list, view type, search, open, bookmarks and the PDF picker. */
@RunWith(RobolectricTestRunner.class)
public class FilesTabTest extends FilesTestBase {
    @Test
    public void filesListShowsThePdfsWithDateAndPathAndTheBookmarkMarks() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        File beta = put("beta.pdf");
        // A file that is not a PDF, placed there so the test shows that the listing leaves it out.
        put("notes.txt");
        bookmark(beta);

        launch();
        // titles is sorted, so this check does not depend on the order the walk returns.
        waitUntil(() -> titles().equals(List.of("Alpha.pdf", "beta.pdf")));

        View alphaRow = row("Alpha.pdf");
        assertEquals(alpha.getAbsolutePath(), text(alphaRow, R.id.tv_path));
        // Expects the same medium date format that the file walk uses.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(alpha.lastModified())), text(alphaRow, R.id.tv_date));
        // Only beta is bookmarked, so Alpha shows the plain icon and beta the active one.
        assertTrue(shown(alphaRow, R.id.iv_bookmark) && !shown(alphaRow, R.id.iv_bookmark_active));
        View betaRow = row("beta.pdf");
        assertTrue(!shown(betaRow, R.id.iv_bookmark) && shown(betaRow, R.id.iv_bookmark_active));
        assertEquals(View.GONE, fragment._binding.tvEmptyFiles.getVisibility());
    }

    @Test
    public void filesWithoutPdfsShowTheEmptyState() throws Exception {
        put("notes.txt");
        launch();
        waitUntil(() -> fragment._binding.tvEmptyFiles.getVisibility() == View.VISIBLE);
        // With no PDFs the list is hidden and the empty text shown.
        assertEquals(View.GONE, fragment._binding.rvFiles.getVisibility());
    }

    @Test
    public void filesViewTypeToggleStoresTheChoiceAndRedraws() throws Exception {
        put("a.pdf");
        launch();
        // List rows are not MaterialCardView and card rows are, which is how the test tells the
        // two modes apart on screen.
        waitUntil(() -> rows().size() == 1 && !(rows().get(0) instanceof MaterialCardView));

        fragment._binding.ivView.performClick();
        waitUntil(() -> rows().size() == 1 && rows().get(0) instanceof MaterialCardView);
        // Each tap flips the stored view type, 1 for cards and 0 for the list, and redraws the
        // same file.
        assertEquals(1, storedViewType());
        assertEquals("a.pdf", text(rows().get(0), R.id.tv_name));

        fragment._binding.ivView.performClick();
        waitUntil(() -> rows().size() == 1 && !(rows().get(0) instanceof MaterialCardView));
        assertEquals(0, storedViewType());
    }

    @Test
    public void filesSearchFiltersByTitleIgnoringCaseAndClears() throws Exception {
        put("Download/Alpha.pdf");
        put("beta.pdf");
        launch();
        waitUntil(() -> titles().size() == 2);
        View clear = fragment._binding.ivSearchClose;
        assertEquals(View.GONE, clear.getVisibility());

        // LPH matches only Alpha.pdf, which shows the filter is a substring test on the title with
        // case ignored.
        fragment._binding.etSearch.setText("LPH");
        waitUntil(() -> titles().equals(List.of("Alpha.pdf")));
        assertEquals(View.VISIBLE, clear.getVisibility());

        fragment._binding.etSearch.setText("gamma");
        // These are checked without waiting, so a search with no match updates the empty state at
        // once.
        assertEquals(View.VISIBLE, fragment._binding.tvEmptyFiles.getVisibility());
        assertEquals(View.GONE, fragment._binding.rvFiles.getVisibility());

        // The clear icon empties the field, hides itself and brings both files back.
        clear.performClick();
        assertEquals("", fragment._binding.etSearch.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        waitUntil(() -> titles().size() == 2);
        assertEquals(View.GONE, fragment._binding.tvEmptyFiles.getVisibility());
    }

    @Test
    public void filesTapOpensTheViewerWithUriAndName() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        launch();
        waitUntil(() -> rows().size() == 1);

        // A tap on a row starts ViewerActivity with the file uri as a string and the file name as
        // extras.
        rows().get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.fromFile(alpha).toString(), started.getStringExtra("pdf_uri"));
        assertEquals("Alpha.pdf", started.getStringExtra("pdf_name"));
    }

    @Test
    public void filesBookmarkIconsAddAndRemoveTheFileAndTheMarkFollows() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        launch();
        waitUntil(() -> rows().size() == 1);

        // Tapping the plain icon stores the file uri as a bookmark and swaps the icons; tapping
        // the active icon removes it again.
        rows().get(0).findViewById(R.id.iv_bookmark).performClick();
        waitUntil(() -> shown(rows().get(0), R.id.iv_bookmark_active));
        assertEquals(List.of(Uri.fromFile(alpha).toString()), bookmarkedUris());

        rows().get(0).findViewById(R.id.iv_bookmark_active).performClick();
        waitUntil(() -> shown(rows().get(0), R.id.iv_bookmark));
        assertEquals(List.of(), bookmarkedUris());
    }

    @Test
    public void filesPlusButtonPicksAPdfAndOpensItInTheViewer() throws Exception {
        launch();
        // The plus button asks the system for a PDF through GET_CONTENT.
        fragment._binding.fabOpenPdf.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());

        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FReport.pdf");
        // The test hands back a picked document uri; the viewer must get it unchanged, together
        // with the name Report.pdf.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(picked.toString(), started.getStringExtra("pdf_uri"));
        assertEquals("Report.pdf", started.getStringExtra("pdf_name"));
    }
}
