package storage;

import android.content.Context;

/**
 * core.FileStorage as the components build it; kind 0 is the singleton component's application
 * context module, kind 1 the file storage the view models get.
 */
public final class FileStorage extends shared.FileStorage {
    public final int kind;

    /**
     * kind is stored as given. The context passes unchanged to shared.FileStorage.
     */
    public FileStorage(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
