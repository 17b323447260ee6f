package core;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's local files: the copy a document is opened from and the file a document is shared
 * from, both in the cache folder (emptied at start), and the name a document uri carries.
 */
public class FileStorage {
    public final Context context;

    public FileStorage(Context context) {
        this.context = context;
    }

    public final File resolveFile(String fileName) {
        return new File(context.getCacheDir(), fileName);
    }

    /**
     * Same folder and rule as resolveFile, so one name gives the same File for opening and for
     * sharing.
     */
    public final File createShareFile(String fileName) {
        return new File(context.getCacheDir(), fileName);
    }

    /**
     * The last part of the uri's path, e.g. "a.pdf" for .../document/primary:Download/a.pdf.
     */
    public static String nameOf(String uriString) {
        String segment = Uri.parse(uriString).getLastPathSegment();
        // A uri with no path segment gives back the whole string as the name.
        if (segment == null) {
            return uriString;
        }
        // Cuts after the last '/', since an id like primary:Download/a.pdf is one segment. With no
        // slash, lastIndexOf gives -1 and the whole segment stays.
        return segment.substring(segment.lastIndexOf('/') + 1);
    }
}
