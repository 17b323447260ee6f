// Stand-in for kotlin.io.FileTreeWalk (made-up name filewalk.FileTree): the bottom-up walk of
// FilesKt.walkBottomUp, as File.deleteRecursively uses it.
package filewalk;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class FileTree {
    public final FileTreeWalk walk;

    public FileTree(File start) {
        walk = FilesKt.walkBottomUp(start);
    }
}
