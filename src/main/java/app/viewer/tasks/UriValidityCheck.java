/*
 * Coroutine job launched from the viewer's delete branch: it calls forgetUri on the view model's
 * PdfRepository for the URI and posts D3.g(Boolean.TRUE) to a LiveData. create binds a new
 * instance to a continuation, and invoke runs it at once.
 */
package app.viewer.tasks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Deletes the document behind the URI through the repository and posts the outcome, wrapped in a
 * D3.g result.
 */
public final class UriValidityCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableLiveData liveData;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;

	public UriValidityCheck(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, Continuation continuation) {
		super(2, continuation);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new UriValidityCheck(this.liveData, this.viewModel, this.uri, continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		CoroutineScope scope = (CoroutineScope) value;
		UriValidityCheck job = (UriValidityCheck) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		this.viewModel.pdfRepository.forgetUri(this.uri);
		// TRUE is posted only after forgetUri returns; if it throws, the exception leaves
		// invokeSuspend and nothing is posted, so observers never receive a failure value from
		// this job.
		this.liveData.postValue(new D3.g(Boolean.TRUE));
		return Unit.INSTANCE;
	}
}
