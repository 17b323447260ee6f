package shared;

import android.content.Context;

import data.FileRepository;

/**
 * core.FileStorage as the files view model holds it.
 */
public class FileStorage extends FileRepository {
    /**
     * The context goes unchanged to FileRepository.
     */
    public FileStorage(Context context) {
        super(context);
    }
}
