/*
 * Zero-argument callback for the more-options button. On invoke it reads the button from the
 * holder's binding and passes the document and that view to the two-argument handler. The holder
 * is kept rather than the view, so the button is looked up at tap time.
 */
package app.files.ui;

import model.Document;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreOptionClickAction extends Lambda implements Function0
{
    public final Function2 onMoreOption;
    public final Document document;
    public final DocumentViewHolder holder;

    public MoreOptionClickAction(Function2 onMoreOptionClicked, Document document, DocumentViewHolder holder)
    {
        super(0);

        this.onMoreOption = onMoreOptionClicked;
        this.document = document;
        this.holder = holder;
    }

    @Override
    public Object invoke()
    {
        ImageView ivMore = this.holder.binding.ivMore;
        Intrinsics.checkNotNullExpressionValue(ivMore, "binding.ivMore");

        this.onMoreOption.invoke(this.document, ivMore);
        return Unit.INSTANCE;
    }
}
