/*
 * One Function1 class serves four fragment callbacks, chosen by kind. Kind 0 loads files for the
 * received list on a background coroutine and observes the result. Kind 1 filters the saved files
 * by a search string and rebinds the list, kind 2 reports whether a shortcut was created, and any
 * other kind opens a document. Every branch works through the fragment passed at construction,
 * reading its view model, view mode, binding and adapter, and returns Unit.
 */
package app.files.ui;

import databinding.FilesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import android.widget.ImageView;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;
import com.valnotec.pdfviewer.viewer.ViewerActivity;

import app.viewer.actions.FileActionHandler;
import app.viewer.actions.ObserverWrapper;
import app.viewer.actions.ViewerClickHandler;
import app.viewer.actions.ViewerInputHandler;

import model.Document;
import navigation.Navigator;
import checks.Preconditions;
import views.ViewBinders;

import java.util.ArrayList;
import java.util.List;
import com.valnotec.pdfviewer.R;

public final class FilesFragmentAction extends Lambda implements Function1
{
    /**
     * Selects the branch in invoke; every value above 2 opens a document.
     */
    public final int kind;
    public final FilesFragment fragment;

    public FilesFragmentAction(FilesFragment frag, int kind)
    {
        super(1);

        this.kind = kind;
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object value)
    {
        Unit unit = Unit.INSTANCE;

        FilesFragment frag = fragment;

        switch (kind)
        {
            case 0:
            {
                List list = (List) value; // get received data

                FilesFragmentViewModel model = frag.getViewModel();
                int viewType = frag.viewType;
                // A zero view mode throws here before any loading starts.
                Preconditions.checkNotZero(viewType, "viewMode");

                // Each call gets a fresh LiveData, which carries only this load's result to the
                // observer below.
                MutableLiveData result = new MutableLiveData();

                // load files with coroutine extensions
                LoadFilesCoroutine task = new LoadFilesCoroutine(result, model, viewType, null);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                model.fileDataSource.getClass(); // null check on the data source
                // The task runs on the IO dispatcher inside the view model's scope, so its
                // lifetime follows the view model rather than the fragment's view.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, task);

                LifecycleOwner owner = frag.getViewLifecycleOwner(); // get fragment owner lifecycle

                FileActionHandler handler = new FileActionHandler(frag, list);
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed. LiveData also hands its latest value to an observer when it
                // becomes active, so a value set before this line still reaches the handler.
                result.observe(owner, new ObserverWrapper(1, handler));
                return unit;
            }

            case 1:
            {
                // Kind 1 receives the current search text.
                String query = (String) value;
                Intrinsics.checkNotNullParameter(query, "searchString");

                // An empty query hides the clear icon and any other query shows it; a null binding
                // throws UninitializedPropertyAccessException instead.
                if (query.length() == 0)
                {
                    FilesBinding binding = frag._binding;
                    if (binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    ImageView ivSearchClose = binding.ivSearchClose;
                    Intrinsics.checkNotNullExpressionValue(ivSearchClose, "binding.ivSearchClose");

                    ViewBinders.hide(ivSearchClose);

                } else {
                    FilesBinding binding = frag._binding;
                    if (binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    ImageView ivSearchClose = binding.ivSearchClose;
                    Intrinsics.checkNotNullExpressionValue(ivSearchClose, "binding.ivSearchClose");

                    ViewBinders.show(ivSearchClose);
                }

                Iterable files = (Iterable) frag.getViewModel().files; // get saved files

                List matches = new ArrayList();

                // Titles are matched as case-insensitive substrings, so the query "rep" matches
                // "Annual Report". An empty query is contained in every title, so all saved files
                // match.
                for (Object element : files)
                {
                    Document document = (Document) element;

                    // compare the title with the query, ignoring case
                    if (StringsKt.contains(document.title, query, true))
                        matches.add(element);
                }

                if (matches.isEmpty())
                {
                    // display empty state if no file matches
                    FilesFragment.setEmptyState(frag, true);

                } else {
                    FilesFragment.setEmptyState(frag, false); // display matching files

                    // update adapter
                    DocumentAdapter adapter = new DocumentAdapter(frag.viewType,
                            new ViewerInputHandler(1, frag, FilesFragment.class, "onItemClicked", "onItemClicked(Lcom/valnotec/pdfviewer/common/model/Document;)V", 0, 1),
                            new ViewerClickHandler(2, frag, FilesFragment.class, "onBookmarkClicked", "onBookmarkClicked(ZLcom/valnotec/pdfviewer/common/model/Document;)V", 0, 2),
                            new ViewerClickHandler(2, frag, FilesFragment.class, "onMoreOptionClicked", "onMoreOptionClicked(Lcom/valnotec/pdfviewer/common/model/Document;Landroid/view/View;)V", 0, 3),
                            false);
                    // Each non-empty search builds a new adapter with comment mode off and stores
                    // it on the fragment. Its handlers are references to the fragment's
                    // onItemClicked, onBookmarkClicked and onMoreOptionClicked.
                    frag.adapter = adapter;

                    FilesBinding binding = frag._binding;
                    if (binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    // The adapter is attached before the list is submitted, so the matches are
                    // diffed against its empty starting list and all appear as insertions.
                    binding.rvFiles.setAdapter(adapter);

                    DocumentAdapter recyclerViewAdapter = frag.adapter;
                    if (recyclerViewAdapter == null)
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");

                    recyclerViewAdapter.submitList(matches);
                }
                return unit;
            }

            case 2:
            {
                Boolean isShortcutCreated = (Boolean) value;

                // report whether the shortcut was created
                Intrinsics.checkNotNullExpressionValue(isShortcutCreated, "isShortcutCreated");
                FragmentActivity activity;
                int messageId;
                // requireActivity throws if the fragment is no longer attached, so the message is
                // only shown through a live activity.
                if (isShortcutCreated)
                {
                    activity = frag.requireActivity();
                    messageId = R.string.shortcut_created;
                } else {
                    activity = frag.requireActivity();
                    messageId = R.string.shortcut_not_supported;
                }

                ViewBinders.showMessage(activity, messageId);
                return unit;
            }

            default:
            {
                // Any other kind receives a document and opens it through the navigator with the
                // fragment's context.
                Document document = (Document) value;
                Intrinsics.checkNotNullParameter(document, "it");

                frag.getClass();
                // Reading the companion only loads the viewer class.
                ViewerActivity.Companion companion = ViewerActivity.Companion;
                Navigator.openDocument(frag.requireContext(), document);
                return unit;
            }
        }
    }
}
