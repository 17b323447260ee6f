// Stand-in for dagger.hilt.android.components.ViewModelComponent (made-up name).
package components;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelScopedComponent extends ViewModelComponent {
}
