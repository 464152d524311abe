// Stand-in for a newer Glide's local-URI fetcher factories, merged (flattened name): kind 0 file descriptors, 1 asset
// file descriptors, other kinds streams; all read through contentResolver
package unnamed;

import android.content.ContentResolver;

public final class UriFetcherFactory {
    public final ContentResolver contentResolver;
    public final boolean flag;
    public final int kind;

    public UriFetcherFactory(ContentResolver contentResolver, boolean flag, int kind) {
        this.contentResolver = contentResolver;
        this.flag = flag;
        this.kind = kind;
    }
}
