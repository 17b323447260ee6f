/*
 * Robolectric tests of the popup menu on a Files row, run against a real HomeActivity over files
 * written to the shadow external storage. Each test places files, launches Home and waits for the
 * rows. It then calls pick, which opens the menu, checks its four entries in order, fires one and
 * drains the main looper so the work of that click runs before the assertions.
 */
package app.files.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotec.pdfviewer.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The more menu of a file row: share, delete, create shortcut and details. */
@RunWith(RobolectricTestRunner.class)
public class FilesMenuTest extends FilesTestBase {
    /** Opens the row's more menu and picks the entry with the given label. */
    void pick(String title, String label) {
        // The popup is built on click, so getLatestPopupMenu returns the menu this row has just
        // opened.
        row(title).findViewById(R.id.iv_more).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            labels.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(List.of("Share", "Delete", "Create shortcut", "Details"), labels);
        // The item is found by the position of its label; performIdentifierAction returns true
        // only when a handler took the action.
        assertTrue(menu.performIdentifierAction(menu.getItem(labels.indexOf(label)).getItemId(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filesMenuSharesACopyThroughTheFileProvider() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        launch();
        waitUntil(() -> rows().size() == 1);

        pick("Alpha.pdf", "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The shared uri points at a copy in the cache dir behind the file provider, and that copy
        // must match the source file byte for byte.
        assertEquals("content://com.valnotec.pdfviewer.provider/cache/Alpha.pdf", shared.toString());
        assertArrayEquals(Files.readAllBytes(alpha.toPath()), Files.readAllBytes(new File(activity.getCacheDir(), "Alpha.pdf").toPath()));
    }

    @Test
    public void filesMenuDeleteAsksThenRemovesTheFileAndReloads() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        put("beta.pdf");
        launch();
        waitUntil(() -> titles().size() == 2);

        pick("Alpha.pdf", "Delete");
        // The confirmation dialog is looked up by its tag in the fragment's child manager; the
        // file must still exist until the dialog is confirmed.
        deletion.DeleteDialogFragment dialog = (deletion.DeleteDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("delete_dialog_fragment");
        View view = dialog.requireView();
        assertEquals("Delete Alpha.pdf?", ((TextView) view.findViewById(R.id.tv_message)).getText().toString());
        assertTrue(alpha.exists());

        // Confirming deletes the file, shows the success toast, closes the dialog and reloads, so
        // only beta.pdf is left.
        view.findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> titles().equals(List.of("beta.pdf")));
        assertFalse(alpha.exists());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void filesMenuCreateShortcutRequestsAPinAndSaysSo() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        launch();
        waitUntil(() -> rows().size() == 1);

        pick("Alpha.pdf", "Create shortcut");
        // The toast follows an asynchronous step, so the test polls for it instead of idling once.
        waitUntil(() -> "Shortcut created".equals(ShadowToast.getTextOfLatestToast()));
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Alpha.pdf", pinned.get(0).getShortLabel().toString());
        Intent opens = pinned.get(0).getIntent();
        // The pinned shortcut opens with the file uri and name in the same extras that a row tap
        // gives the viewer.
        assertEquals(Uri.fromFile(alpha).toString(), opens.getStringExtra("pdf_uri"));
        assertEquals("Alpha.pdf", opens.getStringExtra("pdf_name"));
    }

    @Test
    public void filesMenuDetailsListNameSizeTypeAndBookmark() throws Exception {
        File alpha = put("Download/Alpha.pdf");
        // The file is bookmarked before launch, so Details must say Yes. The wait also requires
        // the active bookmark icon, which shows that the bookmark list has reached the screen.
        bookmark(alpha);
        launch();
        waitUntil(() -> rows().size() == 1 && shown(rows().get(0), R.id.iv_bookmark_active));

        pick("Alpha.pdf", "Details");
        // The details dialog is a different class but is registered under the same
        // delete_dialog_fragment tag.
        app.detail.DeleteDialogFragment dialog = (app.detail.DeleteDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("delete_dialog_fragment");
        RecyclerView details = dialog.requireView().findViewById(R.id.rv_details);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < details.getChildCount(); i++) {
            rows.add(text(details.getChildAt(i), R.id.tv_key) + "=" + text(details.getChildAt(i), R.id.tv_value));
        }
        // The size row uses the same short size formatter as the file list, applied to the real
        // length of the file.
        assertEquals(List.of("Name=Alpha.pdf", "Size=" + Formatter.formatShortFileSize(activity, alpha.length()),
                "Type=application/pdf", "Bookmarked=Yes"), rows);

        // Confirming only closes the dialog.
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
