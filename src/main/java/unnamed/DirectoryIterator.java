/*
 * Yields a directory and then its direct children, one per call to next, and returns null once
 * none remain. The child list is read lazily on the first call after the root. A failed listing is
 * reported through the walker's onFail callback.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class DirectoryIterator extends FileIteratorBase {
    public final FileWalkContext walker;
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    public DirectoryIterator(FileWalkContext walker, File root) {
        super(root);
        this.walker = walker;
    }

    @Override
    public final File next() {
        File dir = super.root;
        if (!this.rootVisited) {
            this.rootVisited = true;
            return dir;
        } else if (this.children != null && this.childIndex >= this.children.length) {
            return null;
        } else {
            boolean empty = false;
            if (this.children == null) {
                this.children = dir.listFiles();
                // listFiles returns null when the directory cannot be listed. children then stays
                // null, so a later call lists it again and reports again.
                if (this.children == null) {
                    Function2 onFail = (Function2) ((WalkCallbacks) this.walker.callbacks).onFail;
                    if (onFail != null) {
                        onFail.invoke(dir, new WalkException(dir));
                    }
                }

                if (this.children == null) {
                    empty = true;
                } else {
                    File[] listed = this.children;
                    if (listed.length == 0) {
                        empty = true;
                    }
                }

                if (empty) {
                    return null;
                }
            }

            File[] entries = this.children;
            return entries[this.childIndex++];
        }
    }
}
