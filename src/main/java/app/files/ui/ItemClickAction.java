/*
 * Zero-argument callback that passes its stored document to onItemClicked when a row or card is
 * tapped. Both kinds make the same call; the adapter uses kind 1 for list rows and 0 for cards.
 */
package app.files.ui;

import model.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onItemClicked;
    public final Document document;

    public ItemClickAction(Function1 onItemClicked, Document document, int kind) {
        super(0);
        this.kind = kind;
        this.onItemClicked = onItemClicked;
        this.document = document;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                onItemClicked.invoke(document);
                return Unit.INSTANCE;

            default:
                onItemClicked.invoke(document);
                return Unit.INSTANCE;
        }
    }
}
