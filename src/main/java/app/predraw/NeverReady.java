/*
 * Readiness check that always answers false, shared through one instance.
 */
package app.predraw;

public final class NeverReady implements ReadinessCheck {
    public static final NeverReady INSTANCE = new NeverReady();

    @Override // app.predraw.ReadinessCheck
    public final boolean isReady() {
        return false;
    }
}
