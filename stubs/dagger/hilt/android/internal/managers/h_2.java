// Stand-in for FragmentComponentManager.FragmentComponentBuilderEntryPoint (R8 name h_2).
package dagger.hilt.android.internal.managers;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
