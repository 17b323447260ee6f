// Stand-in for com.google.android.gms.common.internal.Preconditions (made-up name common.Checks):
// checkNotNull throws for a null reference.
package common;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
