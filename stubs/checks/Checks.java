// Stand-in for dagger.hilt.internal.Preconditions and dagger.hilt.android.flags.FragmentGetContextFix
// (made-up name checks.Checks): each member hands on to them.
package checks;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
