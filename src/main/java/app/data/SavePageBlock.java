/*
 * Writes one PageInfo through the repository held by the DAO pair when the coroutine runs; create
 * copies the pair and page into a fresh block for each start, invoke starts that block, and
 * invokeSuspend does the write in one step with no suspension point.
 */
package app.data;

import com.google.android.gms.internal.measurement.R1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import viewed.PdfRepository;

/**
 * Coroutine block that saves the page shown for a document through the viewed-pages DAO (the
 * first of the viewer's DAO pair).
 */
public final class SavePageBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final R1_2 viewedPair;
    /**
     * Page row handed to insert unchanged.
     */
    public final PageInfo page;

    public SavePageBlock(R1_2 viewedPair, PageInfo page, Continuation continuation) {
        super(2, continuation);
        this.viewedPair = viewedPair;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavePageBlock(viewedPair, page, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SavePageBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((PdfRepository) viewedPair.j).insert(page);
        // Nothing is returned but Unit once the insert call has returned.
        return Unit.INSTANCE;
    }
}
