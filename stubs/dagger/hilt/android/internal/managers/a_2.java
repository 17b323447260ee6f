// Stand-in for ActivityComponentManager.ActivityComponentBuilderEntryPoint (R8 name a_2).
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
