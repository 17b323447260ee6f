package app.viewer.tasks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import storage.FileStorage;

/**
 * Posts the name FileStorage derives from the URI string; the value is posted raw, without a
 * result wrapper.
 */
public final class ResolveFileNameJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableLiveData liveData;
	public final String uriString;
	public final ViewerActivityViewModel viewModel;

	public ResolveFileNameJob(MutableLiveData liveData, ViewerActivityViewModel viewModel, String uriString, Continuation dVar) {
		super(2, dVar);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uriString = uriString;
	}

	@Override
	public final Continuation create(Object obj, Continuation dVar) {
		return new ResolveFileNameJob(this.liveData, this.viewModel, this.uriString, dVar);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		ResolveFileNameJob resolveFileNameJob = (ResolveFileNameJob) create(scope, (Continuation) obj2);
		Unit kVar = Unit.INSTANCE;
		resolveFileNameJob.invokeSuspend(kVar);
		return kVar;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		this.viewModel.repository.getClass();
		String nameOf = FileStorage.nameOf(this.uriString);
		this.liveData.postValue(nameOf);
		return Unit.INSTANCE;
	}
}
