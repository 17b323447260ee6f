// Stand-in for dagger.hilt.internal.GeneratedComponent (made-up name markers.ComponentMarker).
package markers;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {
}
