/*
 * Coroutine body that copies the content behind a URI into a file, which the view model's
 * FileStorage resolves from a name, and posts the outcome to a LiveData. create binds a new
 * instance to a continuation, and invoke runs that instance's invokeSuspend at once and returns
 * Unit. The posted D3.g holds the target File on success, or a failure value when opening or
 * copying throws.
 */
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

public final class CopyUriToFile extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final String fileName;
	public final MutableLiveData liveData;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;
	
	public CopyUriToFile(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, String fileName, Continuation continuation) {
		super(2, continuation);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
		this.fileName = fileName;
	}
	
	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new CopyUriToFile(this.liveData, this.viewModel, this.uri, this.fileName, continuation);
	}
	
	@Override
	public final Object invoke(Object value, Object continuation) {
		CoroutineScope scope = (CoroutineScope) value;
		CopyUriToFile copyUriToFile = (CopyUriToFile) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		copyUriToFile.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the incoming result is a failure; invoke always passes Unit, so the body
		// runs.
		kotlin.ResultKt.throwOnFailure(result);
		FileStorage fileStorage = this.viewModel.repository;
		File targetFile = fileStorage.resolveFile(this.fileName);
		// result starts as the target file and is replaced only in the catch below; a null stream
		// skips the copy but still leaves the file as the result.
		result = targetFile;
		Uri uri = this.uri;
		Intrinsics.checkNotNullParameter(uri, "uri");
		Context context = fileStorage.context;
		Intrinsics.checkNotNullParameter(context, "context");
		try {
			InputStream inputStream = context.getContentResolver().openInputStream(uri);
			if (inputStream != null) {
				// The stream is read through a buffer of DEFAULT_BUFFER_SIZE bytes until the input
				// ends.
				kotlin.io.ByteStreamsKt.copyTo(inputStream, new FileOutputStream(targetFile), kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
			}
		} catch (Exception e) {
			// Any exception from opening or copying becomes a failure value instead of escaping
			// the coroutine.
			result = kotlin.ResultKt.createFailure(e);
		}
		D3.g copyResult = new D3.g(result);
		this.liveData.postValue(copyResult);
		return Unit.INSTANCE;
	}
}
