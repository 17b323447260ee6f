/*
 * Handles the clicks on the files screen's header and picker button, choosing by kind. Kind 0
 * switches the list view type in a background coroutine, 1 clears the search field, and 2 opens
 * the system content picker for PDFs. Any other kind shows an error toast.
 */
package app.files.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import androidx.lifecycle.ViewModelKt;

import checks.EnumChecks;
import com.valnotec.pdfviewer.files.FilesFragmentViewModel;
import databinding.FilesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;
import com.valnotec.pdfviewer.R;

public final class FilesClickLambda extends Lambda implements Function0 {
    public final int kind;
    public final FilesFragment fragment;

    public FilesClickLambda(FilesFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FilesFragmentViewModel model = fragment.getViewModel();
                // The fragment's viewType is read at click time, so the coroutine receives
                // whatever value is current then.
                int viewType = fragment.viewType;
                EnumChecks.checkNotNull(viewType, "viewType");
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                model.fileDataSource.getClass();
                // The switch runs on the IO dispatcher in the view model scope.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SwitchViewTypeCoroutine(model, viewType, null));
                return Unit.INSTANCE;
            }
            case 1: {
                FilesBinding binding = fragment._binding;
                if (binding != null) {
                    // Setting empty text also fires the search field's text watcher, so the list
                    // filter is reset through the same path as typing.
                    binding.etSearch.setText("");
                    return Unit.INSTANCE;
                }
                // If the click comes before the binding exists, this throws instead of clearing.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                // GetContent limited to the "application/pdf" MIME type; the chosen Uri arrives in
                // the CallbackDispatcher registered in the fragment constructor.
                fragment.launcher.launch("application/pdf");
                return Unit.INSTANCE;
            }
        }
        // Only unmatched kinds reach this line, since every case above returns.
        ViewUtils.showToast(fragment.requireContext(), R.string.something_went_wrong);
        return Unit.INSTANCE;
    }
}
