/*
 * One key's record in a disk cache that stores two value files per entry, each with a final clean
 * file and a temporary dirty file beside it. The fields track whether the entry can be read,
 * whether it was removed, any current editor, how many read sources are open, and a sequence
 * number. snapshot opens read sources over both clean files and bundles them with a copy of the
 * lengths. When the cache does not allow deleting open files, sources are counted and tied back to
 * this entry.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public final String key;
    /**
     * One length per value file, in the same order as the file lists.
     */
    public final long[] lengths;
    public final ArrayList cleanFiles = new ArrayList();
    public final ArrayList dirtyFiles = new ArrayList();
    public boolean readable;
    public boolean removed;
    public ProviderContext currentEditor;
    public int openSourceCount;
    public long sequenceNumber;

    public DiskCacheEntry(DiskCache cache, String key) {
        // The key must be non-null; getClass fails fast otherwise.
        key.getClass();
        this.cache = cache;
        this.key = key;
        cache.getClass();
        this.lengths = new long[2];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        // The builder is cut back to the "key." prefix after each index. For key "abc" this yields
        // clean files abc.0 and abc.1 and dirty files abc.0.tmp and abc.1.tmp in the cache
        // directory.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(new File(this.cache.directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() throws CloneNotSupportedException {
        byte[] emptyBytes = ArrayUtils.EMPTY_BYTES;
        if (this.readable) {
            DiskCache cache = this.cache;
            // If open files cannot be deleted, an entry being edited or already removed gives no
            // snapshot.
            if (!cache.openDeletesAllowed && (this.currentEditor != null || this.removed)) {
                return null;
            }
            ArrayList<ReadSource> sources = new ArrayList<>();
            // The copy keeps the snapshot's lengths fixed even if the entry's array is later
            // changed.
            long[] lengthsCopy = (long[]) this.lengths.clone();
            try {
                for (int i = 0; i < 2; i++) {
                    StreamReadSource fileSource = new StreamReadSource(new FileInputStream((File) this.cleanFiles.get(i)), Charsets.DEFAULT);
                    ReadSource source = fileSource;
                    // Each source opened while open deletes are not allowed is counted and
                    // wrapped, so the cache can tell that this entry's files are still being read.
                    if (!cache.openDeletesAllowed) {
                        this.openSourceCount++;
                        source = new TrackedReadSource(fileSource, cache, this);
                    }
                    sources.add(source);
                }
                return new CacheSnapshot(cache, this.key, this.sequenceNumber, sources, lengthsCopy);
            } catch (FileNotFoundException e) {
                // A missing clean file closes any sources already opened, removes the entry, and
                // yields null; a failure during removal also yields null.
                for (ReadSource source : sources) {
                    ArrayUtils.closeQuietly(source);
                }
                try {
                    // removeEntry may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.removeEntry(this);
                    return null;
                } catch (IOException e2) {
                    return null;
                }
            }
        } else {
            return null;
        }
    }
}
