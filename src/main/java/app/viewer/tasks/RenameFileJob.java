/*
 * Coroutine job that renames the document at a content URI with ContentResolver updates made
 * through the repository's context. It first queries the URI to choose between the _display_name
 * and title columns. On Android R and later it sets is_pending in a separate update and clears it
 * in the same update that writes the new name. create binds a new instance to a continuation, and
 * invoke runs it at once.
 */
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

	public RenameFileJob(MutableLiveData liveData, ViewerActivityViewModel viewModel, Uri uri, String newName, Continuation continuation) {
		super(2, continuation);
		this.liveData = liveData;
		this.viewModel = viewModel;
		this.uri = uri;
		this.newName = newName;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new RenameFileJob(this.liveData, this.viewModel, this.uri, this.newName, continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		CoroutineScope scope = (CoroutineScope) value;
		RenameFileJob renameFileJob = (RenameFileJob) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		renameFileJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		PdfRepository pdfRepository = this.viewModel.pdfRepository;
		// getClass throws NullPointerException when the repository is null, before any resolver
		// work.
		pdfRepository.getClass();
		Uri documentUri = this.uri;
		Intrinsics.checkNotNullParameter(documentUri, "uri");
		String name = this.newName;
		Intrinsics.checkNotNullParameter(name, "newName");
		pdfRepository.dispatcher.getClass();
		Context context = (Context) pdfRepository.context;
		Intrinsics.checkNotNullParameter(context, "context");
		// Success leaves this false; only the catch replaces it.
		Object outcome = Boolean.valueOf(false);
		try {
			ContentValues contentValues = new ContentValues();
			Cursor cursor = context.getContentResolver().query(documentUri, null, null, null, null);
			String displayNameColumn = "_display_name";
			// Falls back to "title" only when the display name column is present but empty
			int useDisplayName = 1;
			if (cursor != null) {
				try {
					// With a null cursor or no first row, useDisplayName stays 1 and _display_name
					// is written.
					if (cursor.moveToFirst() && cursor.getString(cursor.getColumnIndex("_display_name")) == null) {
						useDisplayName = 0;
					}
				} catch (Throwable th) {
					// Closes the cursor with the error attached, then rethrows to the outer catch.
					kotlin.io.CloseableKt.closeFinally(cursor, th);
					throw th;
				}
			}
			// closeFinally tolerates a null cursor, so this close runs on every path that does not
			// throw.
			kotlin.io.CloseableKt.closeFinally(cursor, null);
			int sdkInt = Build.VERSION.SDK_INT;
			if (sdkInt >= Build.VERSION_CODES.R) {
				contentValues.put("is_pending", 1);
				context.getContentResolver().update(documentUri, contentValues, null, null);
				// Clearing drops is_pending=1, so the second update carries only the name and, on
				// R and later, the reset to 0.
				contentValues.clear();
			}
			// For example, a row whose _display_name reads as null gets newName written to title
			// instead.
			contentValues.put(useDisplayName == 0 ? "title" : displayNameColumn, name);
			if (sdkInt >= Build.VERSION_CODES.R) {
				contentValues.put("is_pending", 0);
			}
			// Before R this is the only update, and it holds just the name.
			context.getContentResolver().update(documentUri, contentValues, null, null);
		} catch (Exception e) {
			// A failure is logged and replaces false with a failure value, which the caller shows
			// as an error.
			Timber.e("Couldn't get rename file exception : " + e);
			outcome = kotlin.ResultKt.createFailure(e);
		}
		this.liveData.postValue(new D3.g(outcome));
		return Unit.INSTANCE;
	}
}
