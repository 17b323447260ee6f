/*
 * Adapts a one-argument function to a LiveData Observer and forwards each emitted value to that
 * function unchanged. Kind picks a branch, but every branch of onChanged, getFunction, equals and
 * hashCode does the same thing. Equality and the hash depend only on the wrapped function, so two
 * wrappers around equal functions compare equal even if their kinds differ.
 */
package app.viewer.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    /**
     * Is ignored by equals and hashCode, so it does not change how LiveData tells observers apart.
     */
    public final int kind;

    /**
     * The only field that equality and hashing read; callers such as FileActionHandler cast the
     * value themselves.
     */
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The value goes on exactly as LiveData emitted it, including null, so the wrapped
                // function has to cope with it.
                this.function.invoke(value);
                break;
            case 1:
                this.function.invoke(value);
                break;
            case 2:
                this.function.invoke(value);
                break;
            case 3:
                this.function.invoke(value);
                break;
            default:
                this.function.invoke(value);
                break;
        }
    }

    public final Function1 getFunction() {
        switch (kind) {
            case 0:
                return function;
            case 1:
                return function;
            case 2:
                return function;
            case 3:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                boolean isEqual = false;
                // The other object must be an ObserverWrapper, so a different Observer type is
                // never equal, even if it wraps the same function.
                if ((other instanceof Observer) && (other instanceof ObserverWrapper)) {
                    // areEqual copes with nulls, so two wrappers around null functions count as
                    // equal rather than throwing.
                    isEqual = Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
                }
                return isEqual;
            case 1:
                boolean isEqual2 = false;
                if ((other instanceof Observer) && (other instanceof ObserverWrapper)) {
                    isEqual2 = Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
                }
                return isEqual2;
            case 2:
                boolean isEqual3 = false;
                if ((other instanceof Observer) && (other instanceof ObserverWrapper)) {
                    isEqual3 = Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
                }
                return isEqual3;
            case 3:
                boolean isEqual4 = false;
                if ((other instanceof Observer) && (other instanceof ObserverWrapper)) {
                    isEqual4 = Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
                }
                return isEqual4;
            default:
                boolean isEqual5 = false;
                if ((other instanceof Observer) && (other instanceof ObserverWrapper)) {
                    isEqual5 = Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
                }
                return isEqual5;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Matches equals: wrappers around equal functions give the same hash, which keeps
                // lookups in hash-based collections consistent.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
