package component;

import com.google.android.gms.internal.measurement.R1_2;

/**
 * The activity component as IntroActivity reads it: the view model keys (j) and the builder of the
 * view model component (k).
 */
public interface EntryPointComponent {
    /**
     * Read j for the view model keys and k for the builder.
     */
    R1_2 factoryParts();
}
