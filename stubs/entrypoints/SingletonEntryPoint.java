// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
// (made-up name entrypoints.SingletonEntryPoint).
package entrypoints;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface SingletonEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
