package app.viewer.tasks;

import O3.p;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import androidx.lifecycle.I_2;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Deletes the document behind the URI through the repository and posts the outcome, wrapped in a
 * D3.g result.
 */
public final class UriValidityCheck extends I3.h_2 implements p {
	public final I_2 liveData;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;

	public UriValidityCheck(I_2 liveData, ViewerActivityViewModel viewModel, Uri uri, Continuation dVar) {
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
		Unit kVar = Unit.INSTANCE;
		downloadFile.m(kVar);
		return kVar;
	}

	@Override
	public final Object m(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		this.viewModel.helper.forgetUri(this.uri);
		Boolean valueOf = Boolean.TRUE;
		D3.g gVar = new D3.g(valueOf);
		this.liveData.h(gVar);
		return Unit.INSTANCE;
	}
}
