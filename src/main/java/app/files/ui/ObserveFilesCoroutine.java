/*
 * Collects the view-type flow, with this object as the collector, for as long as the flow keeps
 * emitting. Each emitted position becomes the fragment's viewType. A DocumentAdapter for that type
 * is built with the item, bookmark and more-options callbacks bound to the fragment and set on the
 * list, and the fragment's files observer is replaced. The coroutine finishes only when collect
 * returns.
 */
package app.files.ui;

import androidx.lifecycle.LifecycleOwner;

import app.viewer.actions.ObserverWrapper;
import app.viewer.actions.ViewerClickHandler;
import app.viewer.actions.ViewerInputHandler;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the stored view type for the view's lifetime: each value installs a new adapter of that
 * type and observes the bookmarks again, which loads the list.
 */
public final class ObserveFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    public int label;
    public final FilesFragment fragment;

    public ObserveFilesCoroutine(FilesFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveFilesCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ObserveFilesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(state);
                // Set before collecting, so a resume after suspension lands in case 1, where the
                // coroutine just ends.
                label = 1;
                // Passing this as both collector and continuation routes each value to emit below.
                Object outcome = fragment.getViewModel().viewTypeFlow.collect(this, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(state);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * The store keeps the view type's position; the fragment holds it one higher, as its view type.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        FilesFragment frag = fragment;
        // Stored position 0 gives view type 1; position 1 gives view type 2.
        frag.viewType = ((Integer) value).intValue() + 1;
        // The adapter is rebuilt rather than updated, so any state it held for the previous type
        // is dropped.
        DocumentAdapter adapter = new DocumentAdapter(frag.viewType,
                new ViewerInputHandler(1, frag, FilesFragment.class, "onItemClicked", "onItemClicked(Lcom/valnotec/pdfviewer/common/model/Document;)V", 0, 2),
                new ViewerClickHandler(2, frag, FilesFragment.class, "onBookmarkClicked", "onBookmarkClicked(ZLcom/valnotec/pdfviewer/common/model/Document;)V", 0, 4),
                new ViewerClickHandler(2, frag, FilesFragment.class, "onMoreOptionClicked", "onMoreOptionClicked(Lcom/valnotec/pdfviewer/common/model/Document;Landroid/view/View;)V", 0, 5),
                false);
        // Stored before the list gets it, so the fragment field and the list hold the same
        // adapter.
        frag.adapter = adapter;
        frag._binding.rvFiles.setAdapter(adapter);
        // Observing anew hands the current bookmarks to kind 0, which loads the list for this type.
        FilesFragmentViewModel model = frag.getViewModel();
        LifecycleOwner owner = frag.getViewLifecycleOwner();
        // Old observers from this view owner are removed first. Without this, each emission would
        // add one more observer and the list would load once per observer.
        model.filesState.removeObservers(owner);
        model.filesState.observe(owner, new ObserverWrapper(1, new FilesFragmentAction(frag, 0)));
        return Unit.INSTANCE;
    }
}
