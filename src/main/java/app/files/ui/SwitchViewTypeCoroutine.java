/*
 * Writes the next view type into the preferences data store in one edit, suspending until the edit
 * finishes. The label moves from 0 to 1 before the edit. If edit suspends, the resume enters case
 * 1, checks for failure and ends; a resume with any other label throws.
 */
package app.files.ui;

import androidx.datastore.preferences.core.PreferencesKt;

import app.settings.SettingsStore;
import app.settings.ViewTypeSetter;

import com.valnotec.pdfviewer.files.FilesFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the view type that follows the current one; ViewTypeSetter writes list for cards and
 * cards for list, and the view-type flow then redraws the list.
 */
public final class SwitchViewTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FilesFragmentViewModel model;
    /**
     * Current view type; the setter derives the value to store from it.
     */
    public final int viewType;

    public SwitchViewTypeCoroutine(FilesFragmentViewModel model, int viewType, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.viewType = viewType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwitchViewTypeCoroutine(model, viewType, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SwitchViewTypeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(state);
                // The data store is fetched through the store's own application context each time.
                SettingsStore store = model.preferenceStore;
                label = 1;
                // edit returns the suspended marker when the write has to wait, and that marker is
                // passed up unchanged.
                Object outcome = PreferencesKt.edit(store.getDataStore(store.appContext), new ViewTypeSetter(viewType, null), this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                // A failed edit is rethrown here, so the coroutine ends with that error.
                ResultKt.throwOnFailure(state);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
