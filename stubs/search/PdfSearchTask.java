// Stand-in for search.PdfSearchTask, the background search of the maker's PDF renderer: it hands the
// query to the view's search on the view's thread unless it was cancelled first.
package search;

import com.valnotec.pfdview.PDFView;

import java.util.concurrent.atomic.AtomicBoolean;

public class PdfSearchTask implements Runnable {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile boolean done;
    public Thread thread;
    private final PDFView view;
    private final String query;

    public PdfSearchTask(PDFView view, String query) {
        this.view = view;
        this.query = query;
    }

    @Override
    public void run() {
        view.post(() -> {
            if (!cancelled.get()) {
                view.searchPage(query, -1);
            }
        });
        done = true;
    }
}
