/*
 * Loads the file list for one view type from the view model's repository and publishes it through
 * a LiveData. invoke rebuilds the instance through create and runs invokeSuspend once, with no
 * suspension.
 */
package app.files.ui;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

public final class LoadFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData result;
    public final FilesFragmentViewModel model;
    /**
     * Captured when the coroutine is created, so changing the fragment's view type later does not
     * affect a load already launched.
     */
    public final int viewType;

    public LoadFilesCoroutine(MutableLiveData result, FilesFragmentViewModel model, int viewType, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.model = model;
        this.viewType = viewType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; all three captured fields are carried into the new
        // instance.
        return new LoadFilesCoroutine(result, this.model, this.viewType, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LoadFilesCoroutine coroutine = (LoadFilesCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ViewUtils.throwOnFailure(state);
        // The repository returns an ArrayList, which is posted unchanged.
        ArrayList files = model.repository.loadFiles(viewType);
        // If several loads post before the main thread runs, LiveData delivers only the most
        // recent list to observers.
        result.postValue(files);
        return Unit.INSTANCE;
    }
}
