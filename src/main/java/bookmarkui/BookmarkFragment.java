/*
 * Builds its view from fragment_bookmark and fills a DocumentAdapter from the view model's
 * bookmark flow. The flow is turned into live data that is tied to the view's lifecycle. Rows go
 * to a BookmarkListHandler, and item taps go back to this fragment through the handler objects.
 * The view model comes from a lazy built in the constructor. The Hilt component is created on
 * first use, and onAttach must run before the view model is read so the factory can be supplied.
 */
package bookmarkui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.ui.DocumentAdapter;
import app.storage.LoggingFragment;
import app.viewer.actions.BookmarkListHandler;
import app.viewer.actions.FragmentHolder;
import app.viewer.actions.LazyOwnerLambda;
import app.viewer.actions.ObserverWrapper;
import app.viewer.actions.ViewModelFactoryProvider;
import app.viewer.actions.ViewModelStoreProvider;
import app.viewer.actions.ViewerClickHandler;
import app.viewer.actions.ViewerFragmentInjector;
import app.viewer.actions.ViewerInputHandler;

import com.valnotec.pdfviewer.R;
import com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import data.PdfRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import views.ViewBinders;

/**
 * The bookmarks tab: the bookmarked files that are still on storage, or an empty state; a tap
 * opens the file in the viewer.
 */
public final class BookmarkFragment extends LoggingFragment implements GeneratedComponentManager {
    /**
     * Holds the root, the list and the empty-state text; it is set in onCreateView and read in
     * onViewCreated, so it is null before the view exists.
     */
    public PdfRepository binding;
    public DocumentAdapter adapter;
    /**
     * Created in the constructor but resolved only when getValue is first called, which here is in
     * onViewCreated.
     */
    public final Lazy viewModelLazy;
    public FragmentComponentManager componentManager;

    public BookmarkFragment() {
        FragmentHolder holder = new FragmentHolder(0, this);
        // NONE skips locking, so this lazy must only be read from one thread, which the fragment's
        // lifecycle callbacks do.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerLambda(holder, 1));
        // The store and extras producers both use the same lazy owner, so both read the same
        // ViewModelStoreOwner; the factory producer also has this fragment for Hilt's factory.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookmarkFragmentViewModel.class), new ViewModelStoreProvider(lazyOwner, 0), new ViewModelStoreProvider(lazyOwner, 1), new ViewModelFactoryProvider(this, lazyOwner, 0));
    }

    @Override
    public final String getLogTag() {
        // Uses the simple class name, so renaming the class changes the tag.
        return BookmarkFragment.class.getSimpleName();
    }

    @Override
    public final Object generatedComponent() {
        // Created on the first call and reused afterwards, so every caller gets the same
        // component.
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build view models that take injected
        // arguments, falling back to the default otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ((ViewerFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root.
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // id is updated before each lookup so the exception below names the view that was actually
        // missing.
        int id = R.id.empty_state;
        TextView emptyState = (TextView) ViewBinders.findChildViewById(view, id);
        if (emptyState != null) {
            id = R.id.rv_bookmark;
            RecyclerView rvBookmark = (RecyclerView) ViewBinders.findChildViewById(view, id);
            if (rvBookmark != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new PdfRepository(root, rvBookmark, emptyState);
                return root;
            }
        }
        // Reached when either view is absent, with id still naming the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Bookmarked files are shown without the bookmark and menu icons, so those two callbacks
        // do nothing.
        adapter = new DocumentAdapter(1,
                new ViewerInputHandler(1, this, BookmarkFragment.class, "onItemClicked", "onItemClicked(Lcom/valnotec/pdfviewer/common/model/Document;)V", 0, 0),
                new ViewerClickHandler(2, this, BookmarkFragment.class, "onBookmarkClicked", "onBookmarkClicked(ZLcom/valnotec/pdfviewer/common/model/Document;)V", 0, 0),
                new ViewerClickHandler(2, this, BookmarkFragment.class, "onMoreOptionClicked", "onMoreOptionClicked(Lcom/valnotec/pdfviewer/common/model/Document;Landroid/view/View;)V", 0, 1),
                true);
        RecyclerView recyclerView = (RecyclerView) binding.rvBookmark;
        // A vertical linear list; the adapter is set only after binding exists, because it is read
        // from the view built in onCreateView.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // First access to the lazy builds or fetches the view model from the owner's store.
        BookmarkFragmentViewModel viewModel = (BookmarkFragmentViewModel) viewModelLazy.getValue();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // a recreated view registers one fresh observer instead of stacking observers.
        FlowLiveDataConversions.asLiveData(viewModel.bookmarkRepository.bookmarkFlow)
                .observe(getViewLifecycleOwner(), new ObserverWrapper(0, new BookmarkListHandler(0, this)));
    }
}
