/*
 * Asks the view model's repository to forget one URI in a coroutine. It uses the same
 * create/invoke pattern as the other coroutines here and runs once without suspending. It reports
 * no result to the caller.
 */
package app.files.ui;

import android.net.Uri;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

public final class ForgetUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilesFragmentViewModel model;
    public final Uri uri;

    public ForgetUriCoroutine(FilesFragmentViewModel model, Uri uri, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.model = model;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the model and URI are copied into a fresh instance for
        // the new continuation.
        return new ForgetUriCoroutine(model, uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ForgetUriCoroutine coroutine = (ForgetUriCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit, so the job completes within invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ViewUtils.throwOnFailure(state);
        model.repository.forgetUri(uri);
        return Unit.INSTANCE;
    }
}
