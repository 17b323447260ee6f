package app.viewer.tasks;

import O3.p;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import core.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the document behind a content URI into a file resolved from fileName and posts the
 * outcome to liveData.
 */
public final class CopyUriToFile extends I3.h_2 implements p {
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
	public final Continuation e(Continuation dVar, Object obj) {
		return new CopyUriToFile(this.liveData, this.viewModel, this.uri, this.fileName, dVar);
	}
	
	@Override
	public final Object k(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		CopyUriToFile copyUriToFile = (CopyUriToFile) e((Continuation) obj2, scope);
		kotlin.Unit kVar = D3.k_2.a;
		copyUriToFile.m(kVar);
		return kVar;
	}
	
	@Override
	public final Object m(Object obj) {
		P1.h_2.H(obj);
		FileStorage fileStorage = this.viewModel.repository;
		// The target file is resolved before the copy, so on success the posted value is that
		// file.
		File resolveFile = fileStorage.resolveFile(this.fileName);
		obj = resolveFile;
		Uri uri = this.uri;
		P3.h_2.e(uri, "uri");
		Context context = fileStorage.context;
		P3.h_2.e(context, "context");
		try {
			InputStream openInputStream = context.getContentResolver().openInputStream(uri);
			// A null stream from the resolver copies nothing, yet the file is still posted as a
			// success.
			if (openInputStream != null) {
				android.support.v4.media.session.a_2.g(openInputStream, new FileOutputStream(resolveFile));
			}
		} catch (Exception e) {
			// Any failure replaces the file with a failure value, which the observer treats as an
			// error.
			obj = P1.h_2.f(e);
		}
		D3.g gVar = new D3.g(obj);
		// The result is posted rather than set because this runs off the main thread.
		this.liveData.postValue(gVar);
		return D3.k_2.a;
	}
}
