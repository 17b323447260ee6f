package app.viewer.tasks;

import O3.p;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;

/**
 * Deletes the document behind the URI through the repository and posts the outcome, wrapped in a
 * D3.g result.
 */
public final class UriValidityCheck extends I3.h_2 implements p {
	public final MutableLiveData liveData;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;

	public UriValidityCheck(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, Continuation dVar) {
		super(2, dVar);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
	}

	@Override
	public final Continuation e(Continuation dVar, Object obj) {
		return new UriValidityCheck(this.liveData, this.viewModel, this.uri, dVar);
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		UriValidityCheck downloadFile = (UriValidityCheck) e((Continuation) obj2, scope);
		kotlin.Unit kVar = D3.k_2.a;
		downloadFile.m(kVar);
		return kVar;
	}

	@Override
	public final Object m(Object obj) {
		P1.h_2.H(obj);
		this.viewModel.helper.forgetUri(this.uri);
		Boolean valueOf = Boolean.TRUE;
		D3.g gVar = new D3.g(valueOf);
		this.liveData.postValue(gVar);
		return D3.k_2.a;
	}
}
