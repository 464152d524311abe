/*
 * Glide loader for Uri models with the file, content and android.resource schemes. handles filters
 * by scheme. buildLoadData keys each load on the Uri and picks a fetcher from the factory's kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ModelLoader {
    /**
     * Scheme matching is exact and case-sensitive. A Uri with no scheme is not in the set, so
     * handles returns false for it.
     */
    public static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet(
            Arrays.asList(new String[]{"file", "content", "android.resource"})
    ));

    public final UriFetcherFactory source;

    public UriLoader(UriFetcherFactory uriLoadFactory) {
        this.source = uriLoadFactory;
    }

    @Override
    public final boolean handles(Object uri) {
        return ALLOWED_SCHEMES.contains(((Uri) uri).getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // ObjectKey relies on the Uri's own equality, so equal Uris get the same cache key.
        ObjectKey uriKey = new ObjectKey(uri);

        // Kinds 0 and 1 both give a ContentUriFetcher that differs only in its last argument. Any
        // other kind gives a StreamUriFetcher.
        switch (source.kind) {
            case 0:
                return new ModelLoader.LoadData(uriKey, new ContentUriFetcher(source.contentResolver, uri, source.flag, 0));

            case 1:
                return new ModelLoader.LoadData(uriKey, new ContentUriFetcher(source.contentResolver, uri, source.flag, 1));

            default:
                Object marker = StreamUriFetcher.DEFAULT;
                ContentResolver resolver = source.contentResolver;
                return new ModelLoader.LoadData(uriKey, new StreamUriFetcher(resolver, uri, source.flag));
        }
    }
}
