/*
 * Implements one-argument function references bound to a screen. Kinds 0, 1 and 2 open the viewer
 * for a tapped PdfFile from the bookmark or files fragment. Any other kind handles a rename typed
 * into the viewer's input dialog. A non-blank name starts RenameFileJob on the IO dispatcher and
 * observes its LiveData through ObserverWrapper, which hands the result to FileActionHandler kind
 * 4 to update the title or show an error. A blank name gets an error on the input field at once.
 */
package app.viewer.actions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import binding.DialogBinding;

import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.viewer.ViewerActivity;
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;

import app.files.ui.FilesFragment;

import bookmarkui.BookmarkFragment;

import input.InputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import model.PdfFile;

import navigation.ViewerLauncher;

import app.viewer.tasks.RenameFileJob;

public final class ViewerInputHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the receiver that invoke
     * casts per kind.
     */
    public ViewerInputHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                PdfFile pdfFile = (PdfFile) value;
                Intrinsics.checkNotNullParameter(pdfFile, "p0");
                BookmarkFragment fragment = (BookmarkFragment) this.receiver;
                // Calling getClass throws NullPointerException if the receiver is null, before the
                // viewer is opened.
                fragment.getClass();
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while the fragment is attached.
                ViewerLauncher.startActivity(fragment.requireContext(), pdfFile);
                return Unit.INSTANCE;
            case 1:
                PdfFile pdfFile2 = (PdfFile) value;
                Intrinsics.checkNotNullParameter(pdfFile2, "p0");
                FilesFragment fragment2 = (FilesFragment) this.receiver;
                fragment2.getClass();
                ViewerLauncher.startActivity(fragment2.requireContext(), pdfFile2);
                return Unit.INSTANCE;
            case 2:
                PdfFile pdfFile3 = (PdfFile) value;
                Intrinsics.checkNotNullParameter(pdfFile3, "p0");
                FilesFragment fragment3 = (FilesFragment) this.receiver;
                fragment3.getClass();
                ViewerLauncher.startActivity(fragment3.requireContext(), pdfFile3);
                return Unit.INSTANCE;
            default:
                String name = (String) value;
                Intrinsics.checkNotNullParameter(name, "p0");
                ViewerActivity activity = (ViewerActivity) this.receiver;
                activity.getClass();
                // An empty name or one of spaces alone is rejected.
                if (name.trim().length() > 0) {
                    ViewerActivityViewModel viewModel = activity.getViewModel();
                    Uri uri = activity.pdfUri;
                    // An unset pdfUri throws before any job is launched or observer is added.
                    if (uri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfUri");
                        throw null;
                    }
                    // Each accepted name gets a new LiveData and a new observer tied to the
                    // activity's lifecycle.
                    MutableLiveData successOrFailure = new MutableLiveData();
                    kotlinx.coroutines.CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                    viewModel.prefsStore.getClass();
                    // The rename runs on the IO dispatcher in the view model's scope and posts its
                    // D3.g result into successOrFailure.
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RenameFileJob(successOrFailure, viewModel, uri, name, null));
                    // Argument order gives payload = activity and host = name, so on success kind
                    // 4 sets the title to exactly this name.
                    successOrFailure.observe(activity, new ObserverWrapper(4, new FileActionHandler(activity, 4, name)));
                } else {
                    InputDialog dialog = activity.inputDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputDialog");
                        throw null;
                    }
                    String invalid = activity.getString(R.string.name_cannot_be_blank);
                    Intrinsics.checkNotNullExpressionValue(invalid, "getString(R.string.name_cannot_be_blank)");
                    DialogBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The error stays on the field and the dialog stays open, so the user can edit
                    // the name and submit again.
                    binding.input.setError(invalid);
                }
                return Unit.INSTANCE;
        }
    }
}
