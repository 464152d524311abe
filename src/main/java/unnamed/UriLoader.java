package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements DataModelLoader {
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
    public final LoadDataResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        ModelKey uriKey = new ModelKey(uri);

        switch (source.kind) {
            case 0:
                return new LoadDataResult(uriKey, new ContentUriFetcher(source.contentResolver, uri, source.flag, 0));

            case 1:
                return new LoadDataResult(uriKey, new ContentUriFetcher(source.contentResolver, uri, source.flag, 1));

            default:
                Object marker = StreamUriFetcher.DEFAULT;
                ContentResolver resolver = source.contentResolver;
                return new LoadDataResult(uriKey, new StreamUriFetcher(resolver, uri, source.flag));
        }
    }
}
