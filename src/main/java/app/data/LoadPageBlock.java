package app.data;

import com.google.android.gms.internal.measurement.R1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import viewed.PdfRepository;

/**
 * Coroutine block that reads the page saved for a document from the viewed-pages DAO (the first
 * of the viewer's DAO pair); null when none is saved.
 */
public final class LoadPageBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final R1_2 viewedPair;
    public final String title;

    /**
     * The 2 passed up is the arity of Function2: the scope and the continuation.
     */
    public LoadPageBlock(R1_2 viewedPair, String title, Continuation continuation) {
        super(2, continuation);
        this.viewedPair = viewedPair;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh block holding the same DAO pair and title, so one block can be
        // started more than once.
        return new LoadPageBlock(viewedPair, title, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadPageBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The block does not switch threads itself. The result is the saved PageInfo, or null,
        // which callers must read as "no saved page".
        return ((PdfRepository) viewedPair.j).getPage(title);
    }
}
