// Stand-in for the shrunk kotlin.io.FilesKt (R8 name M3.h_2): each member hands on to it.
package M3;

import java.io.File;

import kotlin.io.FilesKt;

public final class h_2 {
    private h_2() {
    }

    public static String C(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
