// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (R8 name c.a_2): a() is its
// onContextAvailable, whose context the callers do not use.
package c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface a_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
