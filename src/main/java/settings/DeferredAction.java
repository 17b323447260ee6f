/*
 * Wraps one of two deferred jobs as a no-argument Kotlin function. The job is chosen by an integer
 * kind fixed at construction, and two untyped slots hold values whose meaning depends on that
 * kind. Callers build it with the values the chosen branch expects and run it later through
 * invoke.
 */
package settings;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    // Kind 0 passes the holder's adapter position to the click callback;
    // any other kind returns the preferences datastore file for a name.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The casts assume the kind-0 layout: primary is a one-argument function and
                // secondary is a SelectionViewHolder; any other layout throws ClassCastException.
                final SelectionViewHolder viewHolder = (SelectionViewHolder) secondary;
                final int position = viewHolder.getAbsoluteAdapterPosition();
                ((Function1) primary).invoke(position);
                return Unit.INSTANCE;
            }
            default: {
                final Context applicationContext = (Context) primary;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String name = ((Y.b_2) secondary).a;
                Intrinsics.checkNotNullParameter(name, "name");
                // For example, a name of settings gives datastore/settings.preferences_pb under
                // the application context's files directory.
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(applicationContext.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
        }
    }

    public DeferredAction(final Object primary, final int kind, final Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
