/*
 * A single marker object meaning a lazy value is not computed yet; it is distinct from null, so
 * null can be a real result.
 */
package core;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();
}
