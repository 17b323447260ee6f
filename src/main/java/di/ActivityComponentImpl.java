package di;

import com.google.android.gms.internal.measurement.R1_2;

/**
 * Activity component as the activities read it: the view model keys (j) and the builder of the view
 * model component (k).
 */
public interface ActivityComponentImpl extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * Read j for the view model keys and k for the builder of the view model component.
     */
    R1_2 viewModelFactories();
}
