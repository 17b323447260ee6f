// Stand-in for com.google.android.gms.common.wrappers.Wrappers: packageManager gives the package
// manager wrapper, whose context is the application context.
package wrappers;

import android.content.Context;

public final class Wrappers {
    private Wrappers() {
    }

    /**
     * New wrapper each call; gms caches one.
     */
    public static PackageManagerWrapper packageManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new PackageManagerWrapper(applicationContext != null ? applicationContext : context);
    }

    public static final class PackageManagerWrapper {
        public final Context context;

        PackageManagerWrapper(Context context) {
            this.context = context;
        }
    }
}
