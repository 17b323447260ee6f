/*
 * Chooses between two callbacks for a Document. If its URI equals Uri.EMPTY, the no-argument
 * clickAction runs; otherwise the document is passed to menuAction. The body runs once and never
 * suspends.
 */
package app.files.ui;

import android.net.Uri;

import documents.Document;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

public final class HandleUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Document item;
    /**
     * Declared as Function0 but always holding a FilesClickLambda, since create casts it back to
     * that class.
     */
    public final Function0 clickAction;
    /**
     * Declared as Function1 but always holding a FilesFragmentAction, since create casts it back
     * to that class.
     */
    public final Function1 menuAction;

    public HandleUriCoroutine(Document item, FilesClickLambda clickAction, FilesFragmentAction menuAction, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.clickAction = clickAction;
        this.menuAction = menuAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // These casts only succeed because the constructor accepts nothing but these concrete
        // types.
        FilesClickLambda clickAction = (FilesClickLambda) this.clickAction;
        FilesFragmentAction menuAction = (FilesFragmentAction) this.menuAction;
        return new HandleUriCoroutine(item, clickAction, menuAction, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        HandleUriCoroutine coroutine = (HandleUriCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ViewUtils.throwOnFailure(state);
        Document item = this.item;
        // Intrinsics.areEqual is a null-tolerant equals. A Document whose uri is Uri.EMPTY
        // triggers clickAction; any other uri, including null, goes to menuAction.
        if (Intrinsics.areEqual(item.uri, Uri.EMPTY)) {
            clickAction.invoke();
        } else {
            menuAction.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
