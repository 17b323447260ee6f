/*
 * Callback that CancelSignal runs on cancel, or at once if registered after cancellation.
 */
package app.util;

public interface CancelListener {
    void onCancel();
}
