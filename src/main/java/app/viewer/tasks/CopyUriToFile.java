package app.viewer.tasks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import core.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the document behind a content URI into a file resolved from fileName and posts the
 * outcome to liveData.
 */
public final class CopyUriToFile extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final String fileName;
	public final MutableLiveData liveData;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;
	
	public CopyUriToFile(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, String fileName, Continuation dVar) {
		super(2, dVar);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
		this.fileName = fileName;
	}
	
	@Override
	public final Continuation create(Object obj, Continuation dVar) {
		return new CopyUriToFile(this.liveData, this.viewModel, this.uri, this.fileName, dVar);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		CopyUriToFile copyUriToFile = (CopyUriToFile) create(scope, (Continuation) obj2);
		Unit kVar = Unit.INSTANCE;
		copyUriToFile.invokeSuspend(kVar);
		return kVar;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		FileStorage fileStorage = this.viewModel.repository;
		// The target file is resolved before the copy, so on success the posted value is that
		// file.
		File resolveFile = fileStorage.resolveFile(this.fileName);
		obj = resolveFile;
		Uri uri = this.uri;
		Intrinsics.checkNotNullParameter(uri, "uri");
		Context context = fileStorage.context;
		Intrinsics.checkNotNullParameter(context, "context");
		try {
			InputStream openInputStream = context.getContentResolver().openInputStream(uri);
			// A null stream from the resolver copies nothing, yet the file is still posted as a
			// success.
			if (openInputStream != null) {
				kotlin.io.ByteStreamsKt.copyTo(openInputStream, new FileOutputStream(resolveFile), kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
			}
		} catch (Exception e) {
			// Any failure replaces the file with a failure value, which the observer treats as an
			// error.
			obj = kotlin.ResultKt.createFailure(e);
		}
		D3.g gVar = new D3.g(obj);
		// The result is posted rather than set because this runs off the main thread.
		this.liveData.postValue(gVar);
		return Unit.INSTANCE;
	}
}
