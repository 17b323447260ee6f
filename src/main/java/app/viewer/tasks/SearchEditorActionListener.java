package app.viewer.tasks;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import databinding.ActivityViewerBinding;
import search.PdfSearchTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.valnotec.pdfviewer.viewer.ViewerActivity;
import com.valnotec.pfdview.PDFView;
import com.valnotec.pfdview.PDocSelection;

/**
 * Starts a background PDF search when the keyboard's search action fires with non-blank text.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final ViewerActivity activity;
	
	public SearchEditorActionListener(ViewerActivity viewerActivity) {
		this.activity = viewerActivity;
	}
	
	@Override
	public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		ViewerActivity viewerActivity = this.activity;
		int p = ViewerActivity.DEFAULT_INDEX;
		Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
		ActivityViewerBinding activityViewerBinding = viewerActivity.binding;
		if (activityViewerBinding != null) {
			// Surrounding whitespace is removed first, so a query of only spaces counts as empty
			// and starts nothing.
			String obj = StringsKt.trim(activityViewerBinding.searchEditText.getText().toString()).toString();
			// Action id 3 is the IME search action; any other action, or an empty query, falls
			// through and returns false.
			if (i == 3 && obj.length() > 0) {
				ActivityViewerBinding activityViewerBinding2 = viewerActivity.binding;
				if (activityViewerBinding2 != null) {
					PDFView pDFView = activityViewerBinding2.pdfView;
					// A search needs a selection to record results; without one the user only sees
					// a toast.
					if (pDFView.selection != null) {
						pDFView.searchResults.clear();
						pDFView.setIsSearching(true);
						// Results and the result index are reset before the new task starts so old
						// hits from a prior query are never shown.
						pDFView.searchStartPage = pDFView.currentPage;
						PDocSelection pDocSelection = pDFView.selection;
						pDocSelection.searchActive = true;
						pDocSelection.currentResultIndex = -1;
						PdfSearchTask pdfSearchTask = pDFView.searchTask;
						// Any running search is flagged as cancelled and dropped, so at most one
						// task is attached to the view.
						if (pdfSearchTask != null) {
							pdfSearchTask.cancelled.set(true);
							pDFView.searchTask = null;
						}
						PdfSearchTask executePdfSearchTask = new PdfSearchTask(pDFView, obj);
						pDFView.searchTask = executePdfSearchTask;
						// The thread is started only once per task; a finished task or one that
						// already has a thread is not restarted.
						if (!executePdfSearchTask.done && executePdfSearchTask.thread == null) {
							Thread thread = new Thread(executePdfSearchTask);
							executePdfSearchTask.thread = thread;
							thread.start();
						}
					} else {
						Toast.makeText(pDFView.getContext(), "Something went wrong", 0).show();
					}
					ActivityViewerBinding activityViewerBinding3 = viewerActivity.binding;
					if (activityViewerBinding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// The progress bar is shown and the next/previous arrows hidden even when the
					// search could not start.
					ProgressBar progressBar = activityViewerBinding3.searchProgressBar;
					Intrinsics.checkNotNullExpressionValue(progressBar, "binding.searchProgressBar");
					views.ViewBinders.show(progressBar);
					ActivityViewerBinding activityViewerBinding4 = viewerActivity.binding;
					if (activityViewerBinding4 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ImageView imageView = activityViewerBinding4.ivNext;
					Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivNext");
					views.ViewBinders.hide(imageView);
					ActivityViewerBinding activityViewerBinding5 = viewerActivity.binding;
					if (activityViewerBinding5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ImageView imageView2 = activityViewerBinding5.ivPrevious;
					Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPrevious");
					views.ViewBinders.hide(imageView2);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			// Returning false lets the editor keep its default handling of the action.
			return false;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
