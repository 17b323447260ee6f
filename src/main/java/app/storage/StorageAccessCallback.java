package app.storage;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback chosen by kind; kind 5 answers the all-files access request: access is checked
 * again and the granted or the denied action runs.
 */
public final class StorageAccessCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public StorageAccessCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result value itself is never read. Owner must be a StoragePermissionActivity, else
        // the cast throws, and access is checked again on it.
        StoragePermissionActivity activity = (StoragePermissionActivity) owner;
        if (activity.hasStorageAccess()) {
            activity.grantedAction.invoke();
        } else {
            activity.deniedAction.invoke();
        }
    }
}
