package navigation;

import android.content.Context;

import model.Document;

/**
 * The same viewer navigation under another name: hands on to {@link ViewerLauncher}.
 */
public final class Navigator {
    private Navigator() {
    }

    /**
     * Same precondition as ViewerLauncher: document.uri must not be null.
     */
    public static void openDocument(Context context, Document document) {
        ViewerLauncher.startActivity(context, document);
    }
}
