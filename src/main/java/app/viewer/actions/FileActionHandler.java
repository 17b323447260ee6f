/*
 * Acts as a one-argument callback whose branch is chosen by kind, with payload and host carrying
 * the objects that branch needs. Kinds 0 and 2 match freshly loaded PDF files against bookmark
 * URIs. Kind 0 submits only the matches to the bookmark screen's adapter, while kind 2 marks the
 * matches as bookmarked, stores the full list in the files view model and submits it. Kind 3
 * finishes a confirmed delete, kinds 4 and 5 turn a D3.g rename or delete result into feedback on
 * the viewer screen, and kind 6 passes a job's outcome to a t.i_2 completer. Kind 1 removes a
 * runnable from payload.l, and the default cancels a signal and a job.
 */
package app.viewer.actions;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.net.Uri;
import android.os.CancellationSignal;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import binding.DialogBinding;

import bookmarkui.BookmarkFragment;

import bookmarks.Bookmark;

import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.files.FilesFragmentViewModel;
import com.valnotec.pdfviewer.viewer.ViewerActivity;

import databinding.ActivityViewerBinding;

import deletion.DeleteDialogFragment;

import app.files.ui.FilesFragment;
import app.files.ui.FilesLoadCoroutine;
import app.files.ui.ForgetUriCoroutine;

import input.InputDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import model.PdfFile;

import androidx.recyclerview.widget.ListAdapter;

import kotlinx.coroutines.CoroutineScope;

import util.Extensions;

public final class FileActionHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; every value above 6 takes the default branch.
     */
    public final int kind;

    public final Object host;
    /**
     * Holds the branch's second object; its type depends on kind, for example the bookmark list
     * for kinds 0 and 2 or the ViewerActivity for kinds 4 and 5.
     */
    public final Object payload;

    /**
     * The argument order is payload, kind, host. BookmarkListHandler passes (bookmarks, 0,
     * fragment), and ViewerInputHandler passes (activity, 4, newName), so for kind 4 host is the
     * typed name.
     */
    public FileActionHandler(Object payload, int kind, Object host) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    /**
     * Fixes kind at 2 for the files screen, with the fragment as host and the bookmark list as
     * payload.
     */
    public FileActionHandler(FilesFragment host, List payload) {
        super(1);
        this.kind = 2;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                List<PdfFile> externalFiles = (List<PdfFile>) value;

                List<Bookmark> bookmarkList = (List<Bookmark>) payload;
                Intrinsics.checkNotNullExpressionValue(bookmarkList, "bookmarks");
                // collectionSizeOrDefault sizes the list to the bookmark count, or to 10 when the
                // argument is not a Collection.
                ArrayList bookmarkedUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(bookmarkList, 10));
                for (Bookmark bookmark : bookmarkList) {
                    // Each stored URI string is parsed, so matching below compares Uri objects
                    // with equals, not strings.
                    bookmarkedUris.add(Uri.parse(bookmark.uri));
                }

                // Keep only the external files that are bookmarked
                Intrinsics.checkNotNullExpressionValue(externalFiles, "externalStorageFiles");
                ArrayList matchedFiles = new ArrayList();
                for (PdfFile externalFile : externalFiles) {
                    // contains scans the whole URI list for each file, so 50 files and 20
                    // bookmarks cost up to 1000 equality checks.
                    if (bookmarkedUris.contains(externalFile.uri)) {
                        matchedFiles.add(externalFile);
                    }
                }

                ListAdapter adapter = ((BookmarkFragment) host).adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter receives only the matches, so it gets an empty list when no file
                // matches; the empty-state view is not touched here.
                adapter.submitList(matchedFiles);
                return Unit.INSTANCE;
            case 1:
                ((Y3.c_2) payload).l.removeCallbacks((Runnable) host);
                return Unit.INSTANCE;
            case 2:
                List<PdfFile> files = (List<PdfFile>) value;
                FilesFragment fragment = (FilesFragment) host;
                // An empty load shows the empty state and returns early, leaving the adapter and
                // the view model unchanged.
                if (files.isEmpty()) {
                    FilesFragment.setEmptyState(fragment, true);
                    return Unit.INSTANCE;
                }
                List<Bookmark> bookmarks = (List<Bookmark>) payload;
                Intrinsics.checkNotNullExpressionValue(bookmarks, "bookmarks");
                Iterable bookmarkIterable = bookmarks;
                Collection bookmarkUriList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bookmarkIterable, 10));
                Iterator iterator = bookmarkIterable.iterator();
                while (iterator.hasNext()) {
                    bookmarkUriList.add(Uri.parse(((Bookmark) iterator.next()).uri));
                }
                List bookmarkUris = (List) bookmarkUriList;
                for (PdfFile file : files) {
                    if (bookmarkUris.contains(file.uri)) {
                        // Only sets the flag; a file whose URI is not bookmarked keeps whatever
                        // value it already holds.
                        file.isBookmarked = true;
                    }
                }
                FilesFragment.setEmptyState(fragment, false);
                // The view model keeps the same list object that goes to the adapter, with the
                // flags already set.
                fragment.getViewModel().files = files;
                ListAdapter adapter2 = fragment.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter2.submitList(files);

                return Unit.INSTANCE;
            case 3:
                DeleteDialogFragment dialog = (DeleteDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "it");
                FilesFragment fragment2 = (FilesFragment) payload;
                FilesFragmentViewModel viewModel = fragment2.getViewModel();
                Uri uri = ((PdfFile) host).uri;
                // A null URI on the file throws before any work is launched.
                Intrinsics.checkNotNullParameter(uri, "uri");
                CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                viewModel.fileDataSource.getClass();
                // Runs ForgetUriCoroutine on the IO dispatcher in the view model's scope, so it
                // can go on after the fragment's lifecycle ends.
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ForgetUriCoroutine(viewModel, uri, null));
                dialog.dismiss();
                androidx.fragment.app.FragmentActivity activity = fragment2.requireActivity();
                // The success toast is shown right away, without waiting for the IO job launched
                // above.
                String fileDeleted = fragment2.getString(R.string.deleted_successfully);
                Intrinsics.checkNotNullExpressionValue(fileDeleted, "getString(R.string.deleted_successfully)");
                Extensions.showToast(activity, fileDeleted);
                // Starts FilesLoadCoroutine in the fragment's lifecycle scope with no extra
                // context, so it is cancelled along with the fragment's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilesLoadCoroutine(fragment2, null));
                return Unit.INSTANCE;
            case 4:
                D3.g result = (D3.g) value;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                // A result holding a kotlin.Result.Failure counts as failure; any other value counts as success.
                boolean renameSuccess = !(result.j instanceof kotlin.Result.Failure);
                ViewerActivity activity2 = (ViewerActivity) payload;
                // On success the toolbar title becomes the new name held in host, a toast confirms
                // it, and then the input dialog is dismissed.
                if (renameSuccess) {
                    ActivityViewerBinding binding = activity2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.title.setText((String) host);
                    Extensions.showToastRes(activity2, R.string.renamed_successfully);
                    InputDialog inputDialog = activity2.inputDialog;
                    if (inputDialog != null) {
                        inputDialog.dismiss();
                        return Unit.INSTANCE;
                    }
                    // If the dialog was never set, this throws after the title and toast have
                    // already been applied.
                    Intrinsics.throwUninitializedPropertyAccessException("inputDialog");
                    throw null;
                }
                if (!renameSuccess) {
                    InputDialog inputDialog2 = activity2.inputDialog;
                    if (inputDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputDialog");
                        throw null;
                    }
                    String failMsg = activity2.getString(R.string.rename_failed);
                    Intrinsics.checkNotNullExpressionValue(failMsg, "getString(R.string.rename_failed)");
                    DialogBinding dialogBinding = inputDialog2.binding;
                    if (dialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On failure the error is shown on the input field and the dialog stays open,
                    // so the user can try another name.
                    dialogBinding.input.setError(failMsg);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                D3.g result2 = (D3.g) value;
                Intrinsics.checkNotNullExpressionValue(result2, "result");
                // Uses the same rule as kind 4: only a kotlin.Result.Failure in j counts as
                // failure.
                boolean deleteSuccess = !(result2.j instanceof kotlin.Result.Failure);
                ViewerActivity activity3 = (ViewerActivity) payload;
                if (deleteSuccess) {
                    String deleted = activity3.getString(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(deleted, "getString(R.string.deleted_successfully)");
                    Extensions.showToast(activity3, deleted);
                    // On success, leaves the viewer through the superclass back handling, since
                    // the shown file was deleted.
                    ViewerActivity.invokeSuperBackPress(activity3);
                } else if (!deleteSuccess) {
                    String error = activity3.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.something_went_wrong)");
                    Extensions.showToast(activity3, error);
                }
                // The delete dialog is dismissed on both outcomes.
                DeleteDialogFragment deleteDialog = (DeleteDialogFragment) host;
                deleteDialog.dismiss();
                return Unit.INSTANCE;
            case 6:
                // Completes the future with the outcome of the job
                Throwable cause = (Throwable) value;
                t.i_2 completer = (t.i_2) payload;
                if (cause != null) {
                    // A cancellation is passed on as cancel(true) on future.k, and any other
                    // throwable as future.k.j(cause).
                    if (cause instanceof CancellationException) {
                        // Flag d is set before the future is touched, even when b is null.
                        completer.d = true;
                        t.k_2 future = completer.b;
                        // Fields a, b and c are cleared only when the call on future.k returns
                        // true; a null b skips the call and leaves them as they are.
                        if (future != null && future.k.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        t.k_2 future2 = completer.b;
                        if (future2 != null && future2.k.j(cause)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // getCompleted only returns once the Deferred has completed; with a null cause
                    // it returns the job's result, which is passed to future.k.i.
                    Object completedValue = ((Deferred) host).getCompleted();
                    completer.d = true;
                    t.k_2 future3 = completer.b;
                    if (future3 != null && future3.k.i(completedValue)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any completion, error or not, cancels the signal and then the host job, with no cause.
                Throwable completionCause = (Throwable) value;
                // A null signal throws from the check below before the job is cancelled.
                CancellationSignal signal = (CancellationSignal) payload;
                Intrinsics.checkNotNullParameter(signal, "cancellationSignal");
                // The signal is cancelled before the job, so both happen in that order for any
                // completion cause.
                signal.cancel();
                ((Job) host).cancel(null);
                return Unit.INSTANCE;
        }
    }
}
