/*
 * Robolectric tests that build DocumentAdapter rows directly, with no screen, to check which view
 * holder each view type and adapter mode gives and what each row shows. A FrameLayout with the app
 * theme serves as the parent, so inflated layouts can resolve theme attributes. bind does what
 * RecyclerView would: it creates a holder for the position's view type and binds it.
 */
package app.files.ui;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotec.pdfviewer.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.Document;
import model.PdfFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows the adapter builds for each view type. */
@RunWith(RobolectricTestRunner.class)
public class FilesAdapterTest {
    final FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PdfViewer));
    final Function2 none = (a, b) -> Unit.INSTANCE;
    /**
     * A plain Document with its last flag true; the first test expects it to become a header row
     * that shows its third field, Download.
     */
    final Document header = new Document(Uri.EMPTY, "", "Download", "", "", "", "", false, true);
    /**
     * A PdfFile whose first flag is true; the rows show it as bookmarked.
     */
    final Document marked = new PdfFile(Uri.parse("file:///sdcard/a.pdf"), "a.pdf", "a.pdf", "/sdcard/a.pdf", "Jan 1, 2026", "1 kB", "application/pdf", true, false);

    RecyclerView.ViewHolder bind(DocumentAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void filesListModeShowsHeaderRowsAndMarkedFileRows() {
        // Mode 1 lists header rows and file rows; the lambdas ignore every click.
        DocumentAdapter list = new DocumentAdapter(1, document -> Unit.INSTANCE, none, none, false);
        list.submitList(List.of(header, marked));

        HeaderViewHolder headerRow = (HeaderViewHolder) bind(list, 0);
        assertEquals("Download", text(headerRow, R.id.tv_header));
        DocumentViewHolder fileRow = (DocumentViewHolder) bind(list, 1);
        assertEquals("a.pdf", text(fileRow, R.id.tv_name));
        assertEquals("Jan 1, 2026", text(fileRow, R.id.tv_date));
        assertEquals("/sdcard/a.pdf", text(fileRow, R.id.tv_path));
        // A bookmarked file shows only the active bookmark icon and hides the plain one.
        assertEquals(View.GONE, fileRow.binding.ivBookmark.getVisibility());
        assertEquals(View.VISIBLE, fileRow.binding.ivBookmarkActive.getVisibility());
    }

    @Test
    public void filesCardModeShowsEveryFileAsACard() {
        // Mode 2 draws each file as a card, so the only item lands in a CardViewHolder.
        DocumentAdapter cards = new DocumentAdapter(2, document -> Unit.INSTANCE, none, none, false);
        cards.submitList(List.of(marked));

        CardViewHolder card = (CardViewHolder) bind(cards, 0);
        assertEquals("a.pdf", text(card, R.id.tv_name));
        assertEquals("/sdcard/a.pdf", text(card, R.id.tv_path));
    }
}
