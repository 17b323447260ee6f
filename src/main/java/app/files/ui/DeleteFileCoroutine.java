/*
 * Deletes one bookmark row by its URI string when the coroutine starts; create copies the model
 * and URI into a fresh instance, and invoke runs its body at once.
 */
package app.files.ui;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

/**
 * Removes the bookmark of the file with the given URI string, in the view model's scope.
 */
public final class DeleteFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesFragmentViewModel model;
    public final String uri;

    /**
     * completion receives the outcome when the body ends.
     */
    public DeleteFileCoroutine(FilesFragmentViewModel model, String uri, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteFileCoroutine(model, uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DeleteFileCoroutine coroutine = (DeleteFileCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // Any failure carried into the start is raised before the delete.
        ViewUtils.throwOnFailure(state);
        model.bookmarkDao.delete(uri);
        return Unit.INSTANCE;
    }
}
