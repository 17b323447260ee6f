// Stand-in for kotlin.io.FileTreeWalk's iterator (made-up name filewalk.FileTreeIterator): hands on
// to FileTreeWalk.iterator().
package filewalk;

import java.io.File;
import java.util.Iterator;

public final class FileTreeIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileTreeIterator(FileTree tree) {
        files = tree.walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
