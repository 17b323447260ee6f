/*
 * Shows the user's PDF documents as a list, with a search field, a view-type toggle, a picker
 * button and a popup menu for each file. The constructor sets up a lazily created
 * FilesFragmentViewModel and registers the content picker. onCreateView inflates the layout and
 * fills _binding. onViewCreated then starts ObserveFilesCoroutine on the view lifecycle and
 * attaches the click and text listeners. Static helpers, called from elsewhere, switch the empty
 * state, show the item menu, and save or remove a document record through IO coroutines in the
 * view model scope. Every read of _binding throws when it is null, so view work must come after
 * onCreateView.
 */
package app.files.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.CallbackDispatcher;
import app.viewer.actions.FragmentHolder;
import app.viewer.actions.LazyOwnerLambda;
import app.viewer.actions.ViewModelFactoryProvider;
import app.viewer.actions.ViewModelStoreProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import databinding.FilesBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import documents.Document;
import entity.FileEntity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import menu.PopupMenuBuilder;
import text.TextChangeWatcher;
import util.ViewUtils;
import com.valnotec.pdfviewer.R;

public final class FilesFragment extends BaseFragment {
    /**
     * Null until onCreateView succeeds; every method that uses it throws an uninitialized-property
     * exception while it is null.
     */
    public FilesBinding _binding;
    public DocumentAdapter adapter;
    /**
     * The current list view type, starting at 1; FilesClickLambda passes it to
     * SwitchViewTypeCoroutine on each toggle.
     */
    public int viewType = 1;
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    public final Lazy viewModel;
    public final ActivityResultLauncher launcher;

    public FilesFragment() {
        FragmentHolder fragmentHolder = new FragmentHolder(1, this);
        // LazyThreadSafetyMode.NONE does no synchronization, so the owner lazy must only be read
        // from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerLambda(fragmentHolder, 2));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FilesFragmentViewModel.class), new ViewModelStoreProvider(ownerLazy, 2), new ViewModelStoreProvider(ownerLazy, 3), new ViewModelFactoryProvider(this, ownerLazy, 1));
        // Registers the PDF picker result before the fragment gets created
        ActivityResultContract contract = new ActivityResultContracts.GetContent();
        // Picker results are handed to CallbackDispatcher kind 4 with this fragment.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(4, this);
        this.launcher = registerForActivityResult(contract, callbackDispatcher);
    }

    /**
     * With save true, a FileEntity built from the document (final flag false) is stored. Otherwise
     * the record is deleted by its URI string. Both run on IO in the view model scope, so they
     * outlive the fragment's view.
     */
    public static final void updateFileStatus(FilesFragment filesFragment, boolean save, Document document) {
        filesFragment.getClass();
        String uri = document.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "document.uri.toString()");
        FileEntity entity = new FileEntity(uri, document.name, document.mimeType, document.size, false);
        FilesFragmentViewModel filesFragmentViewModel = filesFragment.getViewModel();
        if (save) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(filesFragmentViewModel);
            filesFragmentViewModel.fileDataSource.getClass();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFileCoroutine(filesFragmentViewModel, entity, null));
            return;
        }
        String uri2 = document.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "document.uri.toString()");
        CoroutineScope scope2 = ViewModelKt.getViewModelScope(filesFragmentViewModel);
        filesFragmentViewModel.fileDataSource.getClass();
        // Deletion is keyed only by the URI string, so it matches whatever was saved under
        // document.uri.toString().
        BuildersKt.launch(scope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFileCoroutine(filesFragmentViewModel, uri2, null));
    }

    public static final void showItemMenu(FilesFragment filesFragment, Document document, View view) {
        // The popup is anchored to the tapped view, and its items are added in order share,
        // delete, create shortcut, details, matching FileMenuLambda kinds 0 to 3.
        PopupMenuBuilder menuBuilder = new PopupMenuBuilder(filesFragment.requireContext(), view);
        String shareLabel = filesFragment.getString(com.valnotec.pdfviewer.R.string.share);
        Intrinsics.checkNotNullExpressionValue(shareLabel, "getString(R.string.share)");
        menuBuilder.addItem(shareLabel, R.drawable.ic_share, new FileMenuLambda(filesFragment, document, 0));
        String deleteLabel = filesFragment.getString(com.valnotec.pdfviewer.R.string.delete);
        Intrinsics.checkNotNullExpressionValue(deleteLabel, "getString(R.string.delete)");
        menuBuilder.addItem(deleteLabel, R.drawable.ic_delete, new FileMenuLambda(filesFragment, document, 1));
        String shortcutLabel = filesFragment.getString(com.valnotec.pdfviewer.R.string.create_shortcut);
        Intrinsics.checkNotNullExpressionValue(shortcutLabel, "getString(R.string.create_shortcut)");
        menuBuilder.addItem(shortcutLabel, R.drawable.ic_shortcut, new FileMenuLambda(filesFragment, document, 2));
        String detailsLabel = filesFragment.getString(com.valnotec.pdfviewer.R.string.details);
        Intrinsics.checkNotNullExpressionValue(detailsLabel, "getString(R.string.details)");
        // Kind 3 has no case of its own in FileMenuLambda and falls to its default details branch.
        menuBuilder.addItem(detailsLabel, R.drawable.ic_info, new FileMenuLambda(filesFragment, document, 3));
        menuBuilder.show();
    }

    /**
     * empty true hides the RecyclerView and shows the empty-files text; false does the reverse.
     * The two views are always toggled together.
     */
    public static final void setEmptyState(FilesFragment filesFragment, boolean empty) {
        if (empty) {
            FilesBinding binding = filesFragment._binding;
            if (binding != null) {
                RecyclerView rvFiles = binding.rvFiles;
                Intrinsics.checkNotNullExpressionValue(rvFiles, "binding.rvFiles");
                ViewUtils.hide(rvFiles);
                FilesBinding binding2 = filesFragment._binding;
                if (binding2 != null) {
                    TextView tvEmptyFiles = binding2.tvEmptyFiles;
                    Intrinsics.checkNotNullExpressionValue(tvEmptyFiles, "binding.tvEmptyFiles");
                    ViewUtils.show(tvEmptyFiles);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FilesBinding binding3 = filesFragment._binding;
        if (binding3 != null) {
            RecyclerView rvFiles2 = binding3.rvFiles;
            Intrinsics.checkNotNullExpressionValue(rvFiles2, "binding.rvFiles");
            ViewUtils.show(rvFiles2);
            FilesBinding binding4 = filesFragment._binding;
            if (binding4 != null) {
                TextView tvEmptyFiles2 = binding4.tvEmptyFiles;
                Intrinsics.checkNotNullExpressionValue(tvEmptyFiles2, "binding.tvEmptyFiles");
                ViewUtils.hide(tvEmptyFiles2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The observer coroutine runs in the view lifecycle scope, so it is cancelled when the
        // view is destroyed. EmptyCoroutineContext keeps that scope's main-thread dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveFilesCoroutine(this, null));
        FilesBinding binding = this._binding;
        if (binding != null) {
            ImageView ivView = binding.ivView;
            Intrinsics.checkNotNullExpressionValue(ivView, "binding.ivView");
            // Listeners are attached in the order toggle, search close, search text, open-PDF
            // button; a missing binding at any step throws before the remaining listeners are set.
            ViewUtils.setOnClick(ivView, new FilesClickLambda(this, 0));
            FilesBinding binding2 = this._binding;
            if (binding2 != null) {
                ImageView ivSearchClose = binding2.ivSearchClose;
                Intrinsics.checkNotNullExpressionValue(ivSearchClose, "binding.ivSearchClose");
                ViewUtils.setOnClick(ivSearchClose, new FilesClickLambda(this, 1));
                FilesBinding binding3 = this._binding;
                if (binding3 != null) {
                    EditText etSearch = binding3.etSearch;
                    Intrinsics.checkNotNullExpressionValue(etSearch, "binding.etSearch");
                    FilesFragmentAction callback = new FilesFragmentAction(this, 1);
                    // Each change to the search text is forwarded to FilesFragmentAction kind 1.
                    etSearch.addTextChangedListener(new TextChangeWatcher(0, callback));
                    FilesBinding binding4 = this._binding;
                    if (binding4 != null) {
                        FloatingActionButton fabOpenPdf = binding4.fabOpenPdf;
                        Intrinsics.checkNotNullExpressionValue(fabOpenPdf, "binding.fabOpenPdf");
                        ViewUtils.setOnClick(fabOpenPdf, new FilesClickLambda(this, 2));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final String getLogTag() {
        // The simple class name, "FilesFragment", is the log tag.
        return FilesFragment.class.getSimpleName();
    }

    public final FilesFragmentViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy set up in the
        // constructor.
        return (FilesFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_files, container, false);
        // id always names the view currently being looked up, so the exception reports the first
        // one missing; if et_search is absent, the message carries R.id.et_search's resource name.
        int id = R.id.app_bar;
        // The app bar and the search card are only checked for presence; they are not kept in the
        // binding.
        if (((AppBarLayout) ViewUtils.findChildViewById(view, R.id.app_bar)) != null) {
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewUtils.findChildViewById(view, R.id.et_search);
            if (etSearch != null) {
                id = R.id.fab_open_pdf;
                FloatingActionButton fabOpenPdf = (FloatingActionButton) ViewUtils.findChildViewById(view, R.id.fab_open_pdf);
                if (fabOpenPdf != null) {
                    id = R.id.iv_search_close;
                    ImageView ivSearchClose = (ImageView) ViewUtils.findChildViewById(view, R.id.iv_search_close);
                    if (ivSearchClose != null) {
                        id = R.id.iv_view;
                        ImageView ivView = (ImageView) ViewUtils.findChildViewById(view, R.id.iv_view);
                        if (ivView != null) {
                            id = R.id.mcv_search;
                            if (((MaterialCardView) ViewUtils.findChildViewById(view, R.id.mcv_search)) != null) {
                                id = R.id.rv_files;
                                RecyclerView rvFiles = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rv_files);
                                if (rvFiles != null) {
                                    id = R.id.tv_empty_files;
                                    TextView tvEmptyFiles = (TextView) ViewUtils.findChildViewById(view, R.id.tv_empty_files);
                                    if (tvEmptyFiles != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        this._binding = new FilesBinding(root, etSearch, fabOpenPdf, ivSearchClose, ivView, rvFiles, tvEmptyFiles);
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The layout lacks a required child view, so inflation fails loudly instead of leaving a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
