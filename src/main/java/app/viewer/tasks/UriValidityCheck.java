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

	public UriValidityCheck(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, Continuation dVar) {
		super(2, dVar);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
	}

	@Override
	public final Continuation create(Object obj, Continuation dVar) {
		return new UriValidityCheck(this.liveData, this.viewModel, this.uri, dVar);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		UriValidityCheck downloadFile = (UriValidityCheck) create(scope, (Continuation) obj2);
		Unit kVar = Unit.INSTANCE;
		downloadFile.invokeSuspend(kVar);
		return kVar;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		this.viewModel.helper.forgetUri(this.uri);
		Boolean valueOf = Boolean.TRUE;
		D3.g gVar = new D3.g(valueOf);
		this.liveData.postValue(gVar);
		return Unit.INSTANCE;
	}
}
