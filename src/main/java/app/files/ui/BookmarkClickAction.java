/*
 * Zero-argument callback that reports a bookmark tap for one document. Kind 0 passes true, and any
 * other kind passes false, to the two-argument handler together with the document. The adapter
 * gives kind 0 to the plain bookmark icon and kind 1 to the active one.
 */
package app.files.ui;

import model.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BookmarkClickAction extends Lambda implements Function0
{
    public final int kind;
    public final Function2 onBookmarkClicked;
    public final Document document;

    public BookmarkClickAction(Function2 onBookmarkClicked, Document document, int kind)
    {
        super(0);

        this.kind = kind;
        this.onBookmarkClicked = onBookmarkClicked;
        this.document = document;
    }

    @Override
    public Object invoke()
    {
        switch (kind)
        {
            case 0:
                onBookmarkClicked.invoke(Boolean.TRUE, document);
                return Unit.INSTANCE;

            default:
                onBookmarkClicked.invoke(Boolean.FALSE, document);
                return Unit.INSTANCE;
        }
    }
}
