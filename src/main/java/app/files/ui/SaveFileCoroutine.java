/*
 * Inserts one FileEntity into the bookmark table when the coroutine starts; create copies the
 * model and entity into a fresh instance, and invoke runs the body straight away.
 */
package app.files.ui;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import entity.FileEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

/**
 * Stores the file as a bookmark, in the view model's scope.
 */
public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesFragmentViewModel model;
    /**
     * Row handed to the DAO unchanged.
     */
    public final FileEntity entity;

    /**
     * completion receives the outcome when the body ends.
     */
    public SaveFileCoroutine(FilesFragmentViewModel model, FileEntity entity, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.entity = entity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFileCoroutine(model, entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveFileCoroutine coroutine = (SaveFileCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its result is not checked and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // A failure in the start state is raised before the insert runs.
        ViewUtils.throwOnFailure(state);
        // The bookmark table's flow then emits again, so the list reloads with the new mark.
        model.bookmarkDao.insert(entity);
        return Unit.INSTANCE;
    }
}
