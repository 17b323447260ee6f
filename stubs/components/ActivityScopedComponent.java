// Stand-in for dagger.hilt.android.components.ActivityComponent (made-up name).
package components;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityScopedComponent extends ActivityComponent {
}
