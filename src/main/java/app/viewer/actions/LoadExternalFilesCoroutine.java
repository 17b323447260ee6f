package app.viewer.actions;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the PDFs on shared storage for the bookmarks tab and posts them to the live data.
 */
public final class LoadExternalFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData result;
    public final BookmarkFragmentViewModel viewModel;

    public LoadExternalFilesCoroutine(MutableLiveData result, BookmarkFragmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadExternalFilesCoroutine(result, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadExternalFilesCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // This body has no suspension point, so it has no label and runs in one step; loadFiles
        // blocks the dispatcher it runs on.
        ResultKt.throwOnFailure(state);
        // The bookmarks list is always shown as a plain list (view type 1).
        result.postValue(viewModel.viewedRepository.loadFiles(1));
        // postValue may be called from any thread. When several values are posted before the main
        // thread runs, observers see only the last one.
        return Unit.INSTANCE;
    }
}
