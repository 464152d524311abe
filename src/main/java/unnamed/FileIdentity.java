/*
 * Reads a file's device and inode numbers and whether it is a symbolic link, from an open
 * descriptor or from a path. The same three fields also act as counters that add() grows under the
 * object's lock.
 */
package unnamed;

import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;

public final class FileIdentity {
    public long device;
    public long inode;
    public boolean symlink;

    public FileIdentity(long j, long j2, boolean z) {
        this.device = j;
        this.inode = j2;
        this.symlink = z;
    }

    public static FileIdentity ofDescriptor(FileDescriptor fileDescriptor) throws IOException {
        try {
            StructStat stat = Os.fstat(fileDescriptor);
            return new FileIdentity(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
        } catch (Throwable th) {
            // Any failure from the system call, including ErrnoException, is wrapped so callers
            // only have to handle IOException.
            throw new IOException(th);
        }
    }

    public static FileIdentity ofPath(String str) throws IOException {
        try {
            // lstat does not follow a final symbolic link, so the result describes the link itself
            // and symlink can be true.
            StructStat stat = Os.lstat(str);
            return new FileIdentity(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
        } catch (Throwable th) {
            throw new IOException(th);
        }
    }

    public synchronized long getSizeTotal() {
        return this.device;
    }

    public synchronized void add(long j, long j2) {
        // Both values grow only when symlink is set; otherwise the call does nothing.
        if (this.symlink) {
            this.device += j;
            this.inode += j2;
            return;
        }
    }

    public FileIdentity() {
    }
}
