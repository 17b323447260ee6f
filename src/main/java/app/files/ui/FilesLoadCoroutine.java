/*
 * One-shot reload of the files list: it suspends on the bookmark flow for its first value, then
 * passes that list to FilesFragmentAction kind 0. The label records whether the wait already
 * happened, so the same object can finish the work when it is resumed.
 */
package app.files.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Reloads the list once: takes the current bookmarks and hands them to kind 0, which loads the
 * files again.
 */
public final class FilesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FilesFragment fragment;

    public FilesLoadCoroutine(FilesFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilesLoadCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilesLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object bookmarks;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(state);
                // Set before the call, so a later resume enters case 1 with the list as its state.
                label = 1;
                // first stops collecting after one emission, so later bookmark changes do not
                // rerun this block.
                bookmarks = FlowKt.first(fragment.getViewModel().bookmarkDao.bookmarkFlow, this);
                if (bookmarks == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return bookmarks;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(state);
                // Resumed path: the list arrives as the resume value.
                bookmarks = state;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths meet here with the same list, whether it came at once or on resume.
        new FilesFragmentAction(fragment, 0).invoke((List) bookmarks);
        return Unit.INSTANCE;
    }
}
