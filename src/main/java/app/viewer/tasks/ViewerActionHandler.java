/*
 * Dispatches viewer UI callbacks by branch. Branch 0 toggles the search close icon from the search
 * text, 1 jumps to a one-based page, 2 stores the scroll speed, 3 sets the title and copies the
 * document to a local file, 4 runs the delete job, and any other branch opens the delete dialog
 * with name and size rows. Branches 3 and 4 launch a coroutine in the view model's scope on the IO
 * dispatcher and observe a fresh MutableLiveData, so their results arrive through
 * ViewerResultHandler or FileActionHandler. A missing binding, pdfUri, pdfName or pdfFile throws
 * the uninitialized-property exception.
 */
package app.viewer.tasks;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.viewer.actions.FileActionHandler;
import app.viewer.actions.ObserverWrapper;
import databinding.ActivityViewerBinding;
import app.detail.DeleteDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import com.valnotec.pdfviewer.viewer.ViewerActivity;
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import com.valnotec.pdfviewer.R;

/**
 * One callback class serving several viewer actions; the branch chosen at construction picks which
 * one invoke runs.
 */
public final class ViewerActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int branch;
	public final ViewerActivity activity;
	
	public ViewerActionHandler(ViewerActivity activity, int branch) {
		super(1);
		this.branch = branch;
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object value) {
		// Every branch returns Unit; value is cast to the type its branch expects, so a mismatched
		// branch and value fail with ClassCastException.
		Unit unit = Unit.INSTANCE;
		ViewerActivity activity = this.activity;
		switch (this.branch) {
			case 0: {
				String searchString = (String) value;
				Intrinsics.checkNotNullParameter(searchString, "searchString");
				// The text is not trimmed, so a single space already shows the close icon.
				if (searchString.length() == 0) {
					ActivityViewerBinding activityViewerBinding = activity.binding;
					if (activityViewerBinding != null) {
						ImageView imageView = activityViewerBinding.ivSearchClose;
						Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSearchClose");
						views.ViewBinders.hide(imageView);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					ActivityViewerBinding activityViewerBinding = activity.binding;
					if (activityViewerBinding != null) {
						ImageView imageView = activityViewerBinding.ivSearchClose;
						Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSearchClose");
						views.ViewBinders.show(imageView);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				return unit;
			}
			case 1: {
				int pageNumber = ((Number) value).intValue();
				ActivityViewerBinding activityViewerBinding = activity.binding;
				if (activityViewerBinding != null) {
					// The incoming page is one-based: page 1 goes to index 0, and page 5 to index
					// 4.
					activityViewerBinding.pdfView.goToPage(pageNumber - 1);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return unit;
			}
			case 2: {
				// The slider value is truncated to an int, so 2.7 becomes speed index 2.
				Slider slider = (Slider) value;
				Intrinsics.checkNotNullParameter(slider, "it");
				activity.scrollSpeedIndex = (int) slider.getValue();
				return unit;
			}
			case 3: {
				// The title is set first, then the content at pdfUri is copied into a local file
				// named after pdfName on the IO dispatcher.
				Boolean isHorizontal = (Boolean) value;
				ActivityViewerBinding activityViewerBinding = activity.binding;
				if (activityViewerBinding != null) {
					String name = activity.pdfName;
					if (name != null) {
						activityViewerBinding.titleView.setText(name);
						ViewerActivityViewModel viewModel = activity.getViewModel();
						Uri uri = activity.pdfUri;
						// pdfUri and pdfName must both be set; the name is checked twice, once for
						// the title and once for the copy.
						if (uri == null) {
							Intrinsics.throwUninitializedPropertyAccessException("pdfUri");
							throw null;
						}
						String fileName = activity.pdfName;
						if (fileName == null) {
							Intrinsics.throwUninitializedPropertyAccessException("pdfName");
							throw null;
						}
						// Each call gets a fresh LiveData; postValue from the IO thread reaches
						// the observer on the main thread.
						MutableLiveData liveData = new MutableLiveData();
						CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
						viewModel.prefsStore.getClass();
						// The copy runs on the IO dispatcher inside the view model's scope, so its
						// cancellation follows the view model rather than the activity.
						BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CopyUriToFile(liveData, viewModel, uri, fileName, null));
						// Branch 1 of ViewerResultHandler takes the copy result and carries
						// isHorizontal on to the page load.
						ViewerResultHandler handler = new ViewerResultHandler(activity, isHorizontal, 1);
						// Observing with the activity as lifecycle owner delivers the result only
						// while the activity is started, and removes the observer when the
						// activity is destroyed.
						liveData.observe(activity, new ObserverWrapper(4, handler));
						return unit;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("pdfName");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			case 4: {
				// Deletes pdfUri on the IO dispatcher before FileActionHandler reports the outcome
				// and closes the confirm dialog.
				deletion.DeleteDialogFragment dialog = (deletion.DeleteDialogFragment) value;
				Intrinsics.checkNotNullParameter(dialog, "it");
				ViewerActivityViewModel viewModel = activity.getViewModel();
				Uri pdfUri = activity.pdfUri;
				if (pdfUri != null) {
					MutableLiveData liveData = new MutableLiveData();
					CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
					viewModel.prefsStore.getClass();
					BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UriValidityCheck(liveData, viewModel, pdfUri, null));
					// Branch 5 of FileActionHandler receives the posted D3.g along with the
					// dialog.
					FileActionHandler resultHandler = new FileActionHandler(activity, 5, dialog);
					liveData.observe(activity, new ObserverWrapper(4, resultHandler));
					return unit;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("pdfUri");
					throw null;
				}
			}
			default: {
				// Builds the two option entries for the delete dialog: the local file's value from
				// FilesKt.getNameWithoutExtension, and the string passed in.
				String size = (String) value;
				String nameLabel = activity.getString(R.string.name);
				File pdfFile = activity.pdfFile;
				if (pdfFile != null) {
					String name = FilesKt.getNameWithoutExtension(pdfFile);
					Pair nameEntry = new Pair(nameLabel, name);
					String sizeLabel = activity.getString(R.string.size);
					// Rows come name first, then size; a local file report.pdf gives the name
					// value report.
					List details = CollectionsKt.listOf(new Pair[]{nameEntry, new Pair(sizeLabel, size)});
					DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
					deleteDialogFragment.detailList = details;
					// The tag names this fragment in the activity's fragment manager.
					deleteDialogFragment.show(activity.getSupportFragmentManager(), "delete_dialog_fragment");
					return unit;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("pdfFile");
					throw null;
				}
			}
		}
	}
}
