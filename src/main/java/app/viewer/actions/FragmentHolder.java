/*
 * Supplies a fixed Fragment as a zero-argument function; every kind returns the same owner, so
 * kind has no effect on the result.
 */
package app.viewer.actions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentHolder extends Lambda implements Function0 {
    public final int kind;
    /**
     * Returned as it is on every invoke, with no copy or lookup.
     */
    public final Fragment owner;

    public FragmentHolder(int kind, Fragment owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner;
            case 1:
                return this.owner;
            default:
                return this.owner;
        }
    }
}
