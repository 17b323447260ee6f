// Stand-in for ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (R8 name f_2).
package dagger.hilt.android.internal.managers;

public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
