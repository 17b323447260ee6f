/*
 * Coroutine body that empties the app's cache directory, using the context held by the view
 * model's repository. create builds a fresh copy bound to a new continuation, and invoke runs that
 * copy once with Unit; invokeSuspend does all the work without suspending.
 */
package app.intro;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import common.Extensions;

import kotlin.io.FilesKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.valnotec.pdfviewer.intro.IntroViewModel;

import java.io.File;
import java.util.Iterator;

public final class CacheCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroViewModel viewModel;

    public CacheCleanupTask(IntroViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheCleanupTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is ignored, and each call starts from a new instance.
        return ((CacheCleanupTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterator<File> iterator;
        // Rethrows if the result carries a failure, before any file is touched.
        Extensions.throwOnFailure(result);
        Context context = viewModel.repository.context;
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        // Delete every entry found under the cache directory
        iterator = FilesKt.walkBottomUp(cacheDir).iterator();
        while(true) {
            if (!iterator.hasNext()) return Unit.INSTANCE;
            File file = iterator.next();
            boolean deleted = true;
            // A failed delete of an entry that no longer exists counts as deleted; either way the
            // loop moves on, so one entry that will not delete does not stop the rest.
            if ((!file.delete()) && file.exists()) deleted = false;
            if (deleted) continue;
        }
    }
}
