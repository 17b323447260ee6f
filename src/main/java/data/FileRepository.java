package data;

import android.content.Context;

/**
 * core.FileStorage as the files screen's shortcut job sees it.
 */
public class FileRepository extends core.FileStorage {
    /**
     * Adds nothing, so files go to the same cache folder as with core.FileStorage.
     */
    public FileRepository(Context context) {
        super(context);
    }
}
