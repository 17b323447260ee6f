// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (same-package name Extras): values is its
// map of extras.
package app.viewer.state;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public class Extras extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> values = getMap$lifecycle_viewmodel_release();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) values.get(key);
    }
}
