// Stand-in for ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (R8 name d).
package dagger.hilt.android.internal.managers;

public interface d extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
