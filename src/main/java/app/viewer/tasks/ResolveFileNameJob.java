/*
 * Coroutine job that posts to a LiveData the name FileStorage.nameOf derives from a URI string.
 * create binds a new instance to a continuation, and invoke runs its invokeSuspend at once.
 */
package app.viewer.tasks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import storage.FileStorage;

public final class ResolveFileNameJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableLiveData liveData;
	public final String uriString;
	public final ViewerActivityViewModel viewModel;

	public ResolveFileNameJob(MutableLiveData liveData, ViewerActivityViewModel viewModel, String uriString, Continuation continuation) {
		super(2, continuation);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uriString = uriString;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ResolveFileNameJob(this.liveData, this.viewModel, this.uriString, continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		CoroutineScope scope = (CoroutineScope) value;
		ResolveFileNameJob resolveFileNameJob = (ResolveFileNameJob) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		resolveFileNameJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// getClass throws NullPointerException if the view model's repository is null; nameOf is
		// called on the class and does not take the repository.
		this.viewModel.repository.getClass();
		// postValue hands the name to the main thread, so observers receive it there.
		this.liveData.postValue(FileStorage.nameOf(this.uriString));
		return Unit.INSTANCE;
	}
}
