package app.viewer.tasks;

import O3.p;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import storage.FileStorage;

/**
 * Posts the name FileStorage derives from the URI string; the value is posted raw, without a
 * result wrapper.
 */
public final class ResolveFileNameJob extends I3.h_2 implements p {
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
	public final Continuation e(Continuation dVar, Object obj) {
		return new ResolveFileNameJob(this.liveData, this.viewModel, this.uriString, dVar);
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		ResolveFileNameJob resolveFileNameJob = (ResolveFileNameJob) e((Continuation) obj2, scope);
		kotlin.Unit kVar = D3.k_2.a;
		resolveFileNameJob.m(kVar);
		return kVar;
	}

	@Override
	public final Object m(Object obj) {
		P1.h_2.H(obj);
		this.viewModel.repository.getClass();
		String nameOf = FileStorage.nameOf(this.uriString);
		this.liveData.postValue(nameOf);
		return D3.k_2.a;
	}
}
