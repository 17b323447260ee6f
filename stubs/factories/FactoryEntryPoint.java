// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
// (made-up name factories.FactoryEntryPoint): the activity component implements it.
package factories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface FactoryEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
}
