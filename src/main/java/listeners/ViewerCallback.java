package listeners;

import com.valnotec.pfdview.listener.OnPageErrorListener;
import com.valnotec.pfdview.listener.OnRenderListener;

import timber.log.Timber;

/**
 * The viewer's page-error and render listener (kind 16, host the ViewerActivity): both only log, the
 * readable pages stay shown.
 */
public final class ViewerCallback implements OnPageErrorListener, OnRenderListener {
    public final int kind;
    public final Object host;

    public ViewerCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageError(int page, Throwable t) {
        // Logs and returns, so one unreadable page does not stop the other pages from showing.
        Timber.e(t, "Cannot load page %d", page);
    }

    @Override
    public final void onInitiallyRendered(int nbPages) {
        // nbPages is the page count of the loaded document.
        Timber.d("The document is rendered with %d pages", nbPages);
    }
}
