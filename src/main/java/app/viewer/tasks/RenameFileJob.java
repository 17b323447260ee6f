package app.viewer.tasks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import repository.PdfRepository;
import app.ui.CallbackDispatcher;
import timber.log.Timber;

/**
 * Renames the document behind a content URI through the content resolver, then posts false, or a
 * failure value when the resolver throws.
 */
public final class RenameFileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableLiveData liveData;
	public final String newName;
	public final Uri uri;
	public final ViewerActivityViewModel viewModel;

	public RenameFileJob(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, String str, Continuation dVar) {
		super(2, dVar);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
		this.newName = str;
	}

	@Override
	public final Continuation create(Object obj, Continuation dVar) {
		return new RenameFileJob(this.liveData, this.viewModel, this.uri, this.newName, dVar);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope = (CoroutineScope) obj;
		RenameFileJob renameFileJob = (RenameFileJob) create(scope, (Continuation) obj2);
		Unit kVar = Unit.INSTANCE;
		renameFileJob.invokeSuspend(kVar);
		return kVar;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		PdfRepository pdfRepository = this.viewModel.helper;
		pdfRepository.getClass();
		Uri uri2 = this.uri;
		Intrinsics.checkNotNullParameter(uri2, "uri");
		String newName2 = this.newName;
		Intrinsics.checkNotNullParameter(newName2, "newName");
		pdfRepository.dispatcher.getClass();
		Context context = (Context) pdfRepository.context;
		Intrinsics.checkNotNullParameter(context, "context");
		Object valueOf = Boolean.valueOf(false);
		try {
			ContentValues contentValues = new ContentValues();
			Cursor query = context.getContentResolver().query(uri2, null, null, null, null);
			String str = "_display_name";
			// Falls back to "title" only when the display name column is present but empty
			int i = 1;
			if (query != null) {
				try {
					// A first row whose display name is null switches the write to the title
					// column; with no cursor or no rows the display name column is used.
					if (query.moveToFirst() && query.getString(query.getColumnIndex("_display_name")) == null) {
						i = 0;
					}
				} catch (Throwable th) {
					kotlin.io.CloseableKt.closeFinally(query, th);
					throw th;
				}
			}
			// The cursor is closed on the normal path here and on the error path above.
			kotlin.io.CloseableKt.closeFinally(query, null);
			int i2 = Build.VERSION.SDK_INT;
			// From API 30 the item is marked pending before the rename and the flag cleared in the
			// same update that writes the new name.
			if (i2 >= 30) {
				contentValues.put("is_pending", 1);
				context.getContentResolver().update(uri2, contentValues, null, null);
				contentValues.clear();
			}
			contentValues.put(i == 0 ? "title" : str, newName2);
			if (i2 >= 30) {
				contentValues.put("is_pending", 0);
			}
			context.getContentResolver().update(uri2, contentValues, null, null);
		} catch (Exception e) {
			// A failure is logged and replaces false with a failure value, which the caller shows
			// as an error.
			Timber.e("Couldn't get rename file exception : " + e);
			valueOf = kotlin.ResultKt.createFailure(e);
		}
		D3.g gVar = new D3.g(valueOf);
		this.liveData.postValue(gVar);
		return Unit.INSTANCE;
	}
}
