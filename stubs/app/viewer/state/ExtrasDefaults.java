// Stand-in for androidx.lifecycle.viewmodel.CreationExtras$Empty (same-package name ExtrasDefaults):
// EMPTY holds no extras.
package app.viewer.state;

public final class ExtrasDefaults {
    public static final Extras EMPTY = new Extras();

    private ExtrasDefaults() {
    }
}
