/*
 * Acts as a one-argument callback whose branch is chosen by kind, with host holding the object
 * that branch acts on. Kind 0 reacts to a bookmark list. An empty list hides the list view and
 * shows the empty-state text. A non-empty list swaps those two views and starts
 * LoadExternalFilesCoroutine on the fragment's view model. When that work posts files, it hands
 * them with the bookmarks to FileActionHandler kind 0. Kind 1 cuts a substring from host text,
 * kind 2 reports a cause to an H_2 host and removes its absolute path from H_2.s, and any other
 * kind releases a semaphore.
 */
package app.viewer.actions;

import W.H_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import bookmarkui.BookmarkFragment;

import com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel;

import data.PdfRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.SemaphoreImpl;

import util.Extensions;

public final class BookmarkListHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type (BookmarkFragment, CharSequence, H_2 or
     * SemaphoreImpl), so a host that does not match its kind throws ClassCastException when invoke
     * runs.
     */
    public final Object host;

    public BookmarkListHandler(int kind, Object host) {
        // Declares an arity of one, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                List data = (List) value;
                // Only emptiness is checked here; the bookmarks themselves are used later, once
                // the loaded files arrive through the observer.
                if (data.isEmpty()) {
                    PdfRepository binding = ((BookmarkFragment) host).binding;
                    // An unset binding, before the view is bound or after it is cleared, throws
                    // UninitializedPropertyAccessException naming "binding"; the throw null after
                    // it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding.rvBookmark;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvBookmark");
                    Extensions.hide(recyclerView);
                    // The binding is read again for each view rather than cached, so each read
                    // repeats the same unset check.
                    PdfRepository binding2 = ((BookmarkFragment) host).binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) binding2.emptyState;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.emptyState");
                    Extensions.show(textView);
                } else {
                    PdfRepository binding3 = ((BookmarkFragment) host).binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = (RecyclerView) binding3.rvBookmark;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvBookmark");
                    Extensions.show(recyclerView2);
                    PdfRepository binding4 = ((BookmarkFragment) host).binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = (TextView) binding4.emptyState;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.emptyState");
                    Extensions.hide(textView2);
                    BookmarkFragment bookmarkFragment = (BookmarkFragment) host;
                    BookmarkFragmentViewModel viewModel = (BookmarkFragmentViewModel) bookmarkFragment.viewModelLazy.getValue();
                    // Each call creates its own LiveData, passes it to the coroutine to fill, and
                    // observes it below.
                    MutableLiveData files = new MutableLiveData();
                    CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                    // Calling getClass here throws NullPointerException if preferenceStore is
                    // null, before any work is launched.
                    viewModel.preferenceStore.getClass();
                    // The coroutine runs on the IO dispatcher in the view model's scope and starts
                    // at once (CoroutineStart.DEFAULT), so it is tied to the view model, not to
                    // the fragment's view.
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadExternalFilesCoroutine(files, viewModel, null));
                    // The observer is bound to the view lifecycle owner, so it stops receiving
                    // when the fragment's view is destroyed; the bookmark list rides along as the
                    // payload of FileActionHandler kind 0.
                    files.observe(bookmarkFragment.getViewLifecycleOwner(), new ObserverWrapper(0, new FileActionHandler(data, 0, bookmarkFragment)));
                }

                return Unit.INSTANCE;
            case 1:
                // Part of the text covered by the range, end inclusive
                IntProgression range = (IntRange) value;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence text = (CharSequence) host;
                Intrinsics.checkNotNullParameter(text, "<this>");
                // Turns the inclusive last index into the exclusive end that subSequence needs:
                // for the range 2..4, end is 5 and subSequence(2, 5) returns the characters at 2,
                // 3 and 4.
                int end = range.getLast() + 1;
                return text.subSequence(range.getFirst(), end).toString();
            case 2:
                Throwable cause = (Throwable) value;
                // A null cause means normal completion, so only a real failure is wrapped in W.j_2
                // and set on store.p.
                if (cause != null) {
                    H_2 store = (H_2) host;
                    store.p.setValue(new W.j_2(cause));
                }
                Object lock = H_2.t;
                H_2 interactor = (H_2) host;
                // The removal runs whatever the cause, under the static H_2.t lock shared by every
                // H_2 instance.
                synchronized (lock) {
                    H_2.s.remove(interactor.b().getAbsolutePath());
                }
                return Unit.INSTANCE;
            // The cause is ignored; the host semaphore is released either way.
            default:
                Throwable cause2 = (Throwable) value;
                ((SemaphoreImpl) host).release();
                return Unit.INSTANCE;
        }
    }
}
