/*
 * One-shot cancel flag with a single optional listener, guarded by the object's own monitor.
 * cancel() sets the flag and calls the listener outside the lock. setOnCancelListener waits while
 * that call runs, so the listener is never replaced during its own call. A listener set after
 * cancellation is called at once.
 */
package app.util;

public final class CancelSignal {
    public boolean mCancelInProgress;
    public CancelListener mOnCancelListener;
    public boolean mIsCanceled;

    public final void cancel() {
        CancelListener listener;
        synchronized (this) {
            // Only the first call has any effect, so the listener runs at most once from cancel().
            if (mIsCanceled) {
                return;
            }
            mIsCanceled = true;
            mCancelInProgress = true;
            listener = mOnCancelListener;
        }

        // The listener runs outside the lock; waiters are released afterwards either way.
        if (listener != null) {
            try {
                listener.onCancel();
            } catch (Throwable e) {
                synchronized (this) {
                    mCancelInProgress = false;
                    notifyAll();
                }
                // The rethrow comes after waiters are released, so a failing listener cannot leave
                // setOnCancelListener blocked.
                throw e;
            }
        }
        synchronized (this) {
            mCancelInProgress = false;
            notifyAll();
        }
    }

    public final void setOnCancelListener(CancelListener cancelListener) {
        synchronized (this) {
            // Waits until a running cancel() has finished calling its listener.
            while (mCancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same listener again does nothing, so it is not run a second time after
            // cancellation.
            if (mOnCancelListener == cancelListener) {
                return;
            }
            mOnCancelListener = cancelListener;
            if (!mIsCanceled || cancelListener == null) {
                return;
            }
        }
        // Runs outside the lock, on the thread that set the listener.
        cancelListener.onCancel();
    }
}
