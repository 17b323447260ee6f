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

/**
 * Branch 0 opens the loaded file; any other branch handles the result of copying the PDF to local
 * storage.
 */
public final class ViewerResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int branch;
	public final ViewerActivity activity;
	public final Boolean isHorizontal;
	
	public ViewerResultHandler(ViewerActivity viewerActivity, Boolean bool, int i) {
		super(1);
		this.branch = i;
		this.activity = viewerActivity;
		this.isHorizontal = bool;
	}
	
	@Override
	public final Object invoke(Object obj) {
		switch (this.branch) {
			case 0: {
				Integer num = (Integer) obj;
				ViewerActivity activity = this.activity;
				File pdfFile = activity.pdfFile;
				if (pdfFile != null) {
					Boolean isHorizontal = this.isHorizontal;
					Intrinsics.checkNotNullExpressionValue(isHorizontal, "isHorizontal");
					// A null page from the loaded data opens the document at page 0.
					activity.loadPdf(pdfFile, isHorizontal, num == null ? 0 : num.intValue());
					return Unit.INSTANCE;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("pdfFile");
					throw null;
				}
			}
			default: {
				D3.g gVar = (D3.g) obj;
				Intrinsics.checkNotNullExpressionValue(gVar, "pdfResult");
				Object obj2 = gVar.j;
				// A kotlin.Result.Failure payload marks a failed copy; the user gets a message and the screen is
				// closed through the superclass back press.
				boolean z = obj2 instanceof kotlin.Result.Failure;
				ViewerActivity viewerActivity = this.activity;
				if (!z) {
					if (z) {
						obj2 = null;
					}
					// On success the payload is the copied file, which must be stored before
					// branch 0 reads pdfFile.
					Intrinsics.checkNotNull(obj2);
					viewerActivity.pdfFile = (File) obj2;
					ViewerActivityViewModel viewModel = viewerActivity.getViewModel();
					Uri uri = viewerActivity.pdfUri;
					if (uri != null) {
						String uri2 = uri.toString();
						Intrinsics.checkNotNullExpressionValue(uri2, "pdfUri.toString()");
						MutableLiveData liveData = viewModel.loadPdf(uri2);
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
