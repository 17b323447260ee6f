package logging;

import timber.log.Timber;

/**
 * The log tree the application plants: kind 0 logs every message to logcat, tagged with the calling
 * class.
 */
public final class LogTree extends Timber.DebugTree {
    public final int kind;

    /**
     * Adds no behaviour to DebugTree. kind is only held.
     */
    public LogTree(int kind) {
        this.kind = kind;
    }
}
