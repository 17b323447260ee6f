package app.viewer.tasks;

import O3.p;

import X3.w_2;

import android.net.Uri;

import androidx.lifecycle.I_2;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import G3.d;

/**
 * Posts whether the repository considers the URI still valid, wrapped in a D3.g result.
 */
public final class UriValidityCheck extends I3.h_2 implements p {
	public final I_2 liveData;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;

	public UriValidityCheck(I_2 liveData, ViewerActivityViewModel viewModel, Uri uri, d dVar) {
		super(2, dVar);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
	}

	@Override
	public final d e(d dVar, Object obj) {
		return new UriValidityCheck(this.liveData, this.viewModel, this.uri, dVar);
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		w_2 scope = (w_2) obj;
		UriValidityCheck downloadFile = (UriValidityCheck) e((d) obj2, scope);
		D3.k_2 kVar = D3.k_2.a;
		downloadFile.m(kVar);
		return kVar;
	}

	@Override
	public final Object m(Object obj) {
		P1.h_2.H(obj);
		Boolean valueOf = this.viewModel.helper.isValid(this.uri);
		D3.g gVar = new D3.g(valueOf);
		this.liveData.h(gVar);
		return D3.k_2.a;
	}
}
