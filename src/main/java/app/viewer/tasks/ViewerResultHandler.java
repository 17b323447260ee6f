/*
 * Handles the two result steps that open the viewer's PDF after the copy. Any branch other than 0
 * reads the D3.g copy result. On success it stores the File in the activity and, with a branch 0
 * handler, observes the Integer LiveData that the view model's loadPdf returns for pdfUri; on
 * failure it shows a toast and leaves the screen. Branch 0 then calls the activity's loadPdf with
 * the file, the orientation and the page.
 */
package app.viewer.tasks;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.viewer.actions.ObserverWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.valnotec.pdfviewer.viewer.ViewerActivity;
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import java.io.File;
import com.valnotec.pdfviewer.R;

public final class ViewerResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int branch;
	public final ViewerActivity activity;
	public final Boolean isHorizontal;
	
	public ViewerResultHandler(ViewerActivity activity, Boolean isHorizontal, int branch) {
		super(1);
		this.branch = branch;
		this.activity = activity;
		this.isHorizontal = isHorizontal;
	}
	
	@Override
	public final Object invoke(Object value) {
		switch (this.branch) {
			case 0: {
				Integer savedPage = (Integer) value;
				ViewerActivity activity = this.activity;
				File pdfFile = activity.pdfFile;
				if (pdfFile != null) {
					Boolean isHorizontal = this.isHorizontal;
					// isHorizontal must be non-null here; it is the Boolean handed to branch 3 of
					// ViewerActionHandler.
					Intrinsics.checkNotNullExpressionValue(isHorizontal, "isHorizontal");
					// A null page opens at 0, and a posted 12 opens at 12.
					activity.loadPdf(pdfFile, isHorizontal, savedPage == null ? 0 : savedPage.intValue());
					return Unit.INSTANCE;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("pdfFile");
					throw null;
				}
			}
			default: {
				D3.g copyResult = (D3.g) value;
				Intrinsics.checkNotNullExpressionValue(copyResult, "pdfResult");
				Object payload = copyResult.j;
				// A kotlin.Result.Failure payload marks a failed copy; the user gets a message and the screen is
				// closed through the superclass back press.
				boolean isFailure = payload instanceof kotlin.Result.Failure;
				ViewerActivity viewerActivity = this.activity;
				if (!isFailure) {
					if (isFailure) {
						payload = null;
					}
					Intrinsics.checkNotNull(payload);
					// pdfFile must be set first, since branch 0 reads it and throws if it is
					// unset.
					viewerActivity.pdfFile = (File) payload;
					ViewerActivityViewModel viewModel = viewerActivity.getViewModel();
					Uri uri = viewerActivity.pdfUri;
					if (uri != null) {
						String uriString = uri.toString();
						Intrinsics.checkNotNullExpressionValue(uriString, "pdfUri.toString()");
						MutableLiveData liveData = viewModel.loadPdf(uriString);
						// The same isHorizontal is passed along, so the orientation picked before
						// the copy reaches loadPdf.
						ViewerResultHandler handler = new ViewerResultHandler(viewerActivity, this.isHorizontal, 0);
						liveData.observe(viewerActivity, new ObserverWrapper(4, handler));
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("pdfUri");
						throw null;
					}
				} else {
					views.ViewBinders.showToast(viewerActivity, R.string.failed_to_open_file);
					ViewerActivity.invokeSuperBackPress(viewerActivity);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
