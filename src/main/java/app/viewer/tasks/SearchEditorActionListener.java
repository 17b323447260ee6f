/*
 * Starts a text search in the PDF view when the search key is pressed in the viewer's search
 * field. For a non-empty trimmed query it resets the view's results and selection state, cancels
 * any running PdfSearchTask and starts a replacement on a new thread. It then shows the progress
 * bar and hides the next and previous arrows. The listener returns false whenever it returns, and
 * a null binding at any read throws the uninitialized-property exception.
 */
package app.viewer.tasks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final ViewerActivity activity;
	
	public SearchEditorActionListener(ViewerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		ViewerActivity viewerActivity = this.activity;
		Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
		ActivityViewerBinding activityViewerBinding = viewerActivity.binding;
		if (activityViewerBinding != null) {
			// Trimming makes "  cat " search for "cat" and makes a blank entry count as empty.
			String query = StringsKt.trim(activityViewerBinding.searchEditText.getText().toString()).toString();
			// IME_ACTION_SEARCH is the search key's action; any other action, or an empty query, falls
			// through and returns false.
			if (actionId == EditorInfo.IME_ACTION_SEARCH && query.length() > 0) {
				ActivityViewerBinding activityViewerBinding2 = viewerActivity.binding;
				if (activityViewerBinding2 != null) {
					PDFView pdfView = activityViewerBinding2.pdfView;
					// With no selection object a toast is shown instead, but the progress bar and
					// arrows below are switched all the same.
					if (pdfView.selection != null) {
						pdfView.searchResults.clear();
						pdfView.setIsSearching(true);
						// Records the page shown when the search begins.
						pdfView.searchStartPage = pdfView.currentPage;
						PDocSelection selection = pdfView.selection;
						selection.searchActive = true;
						// The index restarts at -1, before the first result.
						selection.currentResultIndex = -1;
						PdfSearchTask runningTask = pdfView.searchTask;
						if (runningTask != null) {
							// The old task is flagged to stop and dropped before the new one is
							// stored, so only one task stays attached to the view.
							runningTask.cancelled.set(true);
							pdfView.searchTask = null;
						}
						PdfSearchTask newSearchTask = new PdfSearchTask(pdfView, query);
						pdfView.searchTask = newSearchTask;
						// The done and thread checks keep this task from being started on a second
						// thread.
						if (!newSearchTask.done && newSearchTask.thread == null) {
							Thread thread = new Thread(newSearchTask);
							newSearchTask.thread = thread;
							thread.start();
						}
					} else {
						Toast.makeText(pdfView.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
					}
					ActivityViewerBinding activityViewerBinding3 = viewerActivity.binding;
					if (activityViewerBinding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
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
			// Returning false reports the action as not consumed.
			return false;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
