/*
 * Condition asked before each draw; true keeps that frame from drawing.
 */
package app.predraw;

public interface ReadinessCheck {
    boolean isReady();
}
