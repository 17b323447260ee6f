// Stand-in for dagger.hilt.android.components.FragmentComponent (made-up name).
package components;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentScopedComponent extends FragmentComponent {
}
