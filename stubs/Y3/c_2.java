// Stand-in for kotlinx.coroutines.android.HandlerContext (R8 name Y3.c_2) as the dead
// FileActionHandler kind 1 sees it: l is its private handler.
package Y3;

import android.os.Handler;

public final class c_2 {
    public Handler l;
}
