// Stand-in for a newer Glide's stream local-URI fetcher (flattened name): the served stream fetcher, with the media-store flag kept
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

public final class StreamUriFetcher extends StreamLocalUriFetcher {
    /** Class-init marker the loader reads before building a fetcher. */
    public static final Object DEFAULT = new Object();

    public final boolean useMediaStore;

    public StreamUriFetcher(ContentResolver resolver, Uri uri, boolean useMediaStore) {
        super(resolver, uri);
        this.useMediaStore = useMediaStore;
    }
}
