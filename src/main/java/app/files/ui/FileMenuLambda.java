/*
 * Runs one entry of a file's popup menu, chosen by kind. Kind 0 shares a copy of the document, 1
 * asks for delete confirmation, and 2 pins a home-screen shortcut. Any other kind shows a details
 * dialog. FilesFragment.showItemMenu creates kinds 0 to 3 for the same Document, and every branch
 * returns Unit.
 */
package app.files.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import app.viewer.actions.FileActionHandler;
import app.viewer.actions.ObserverWrapper;
import deletion.DeleteDialogFragment;
import documents.Document;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;
import com.valnotec.pdfviewer.R;

public final class FileMenuLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; 3 and any other unmatched value reach the default details
     * branch.
     */
    public final int kind;
    public final FilesFragment fragment;
    public final Document item;

    public FileMenuLambda(FilesFragment fragment, Document item, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Document item = this.item;
        FilesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // getClass() only forces a NullPointerException if no fragment was captured.
                fragment.getClass();
                try {
                    FilesFragmentViewModel model = fragment.getViewModel();
                    String fileName = item.name;
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    // The content is copied into a file from the repository so that a file can be
                    // shared. If openInputStream returns null, the file is shared as the
                    // repository created it, with no copy.
                    File file = model.fileRepository.createShareFile(fileName);
                    InputStream inputStream = fragment.requireActivity().getContentResolver().openInputStream(item.uri);
                    if (inputStream != null) {
                        kotlin.io.ByteStreamsKt.copyTo(inputStream, new FileOutputStream(file), kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                    }
                    FileShare.share(fragment.requireContext(), file);
                } catch (Exception e) {
                    ViewUtils.showToast(fragment.requireContext(), R.string.something_went_wrong);
                }
                return unit;
            }
            case 1: {
                fragment.getClass();
                String fileName = item.name;
                // FileActionHandler kind 3 becomes the dialog's confirm action, so the deletion
                // runs only after the user confirms.
                FileActionHandler fileActionHandler = new FileActionHandler(fragment, 3, item);
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
                deleteDialogFragment.fileName = fileName;
                deleteDialogFragment.onConfirm = fileActionHandler;
                // The dialog is attached to the child fragment manager, so it belongs to this
                // fragment.
                deleteDialogFragment.show(fragment.getChildFragmentManager(), "delete_dialog_fragment");
                return unit;
            }
            case 2: {
                FilesFragmentViewModel model = fragment.getViewModel();
                Uri uri = item.uri;
                String name = item.name;
                Intrinsics.checkNotNullParameter(uri, "pdfUri");
                Intrinsics.checkNotNullParameter(name, "pdfName");
                // A new LiveData is created for each request, so results from earlier shortcut
                // requests never reach this observer.
                MutableLiveData liveData = new MutableLiveData();
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                model.fileDataSource.getClass();
                // The shortcut is built on the IO dispatcher in the view model scope, so it keeps
                // running if the view goes away before it finishes.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateShortcutCoroutine(liveData, model, uri, name, null));
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                FilesFragmentAction callback = new FilesFragmentAction(fragment, 2);
                // The observer is tied to the view lifecycle, and the Boolean posted by
                // CreateShortcutCoroutine reaches FilesFragmentAction kind 2 through the wrapper.
                liveData.observe(owner, new ObserverWrapper(1, callback));
                return unit;
            }
            default: {
                // Four label/value rows are built: name, size, MIME type, and bookmarked state
                // shown as a localized yes or no.
                List details = CollectionsKt.listOf(new Pair[]{new Pair(fragment.getString(R.string.name), item.name), new Pair(fragment.getString(R.string.size), item.size), new Pair(fragment.getString(R.string.mime_type), item.mimeType), new Pair(fragment.getString(R.string.bookmarked), fragment.getString(item.isBookmarked ? R.string.yes : R.string.no))});
                app.detail.DeleteDialogFragment detailsDialogFragment = new app.detail.DeleteDialogFragment();
                detailsDialogFragment.detailList = details;
                // This details dialog reuses the same fragment tag as the delete dialog.
                detailsDialogFragment.show(fragment.getChildFragmentManager(), "delete_dialog_fragment");
                return unit;
            }
        }
    }
}
