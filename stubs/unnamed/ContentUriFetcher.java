// Stand-in for Glide's file-descriptor local-URI fetchers as a newer Glide merges them (flattened name): kind 0 opens a
// ParcelFileDescriptor, kind 1 an AssetFileDescriptor
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentUriFetcher extends LocalUriFetcher<Object> {
    public final boolean useMediaStore;
    public final int kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, boolean useMediaStore, int kind) {
        super(resolver, uri);
        this.useMediaStore = useMediaStore;
        this.kind = kind;
    }

    @Override
    protected Object loadResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        Object opened = kind == 0 ? resolver.openFileDescriptor(uri, "r") : resolver.openAssetFileDescriptor(uri, "r");
        if (opened == null) {
            throw new FileNotFoundException("no descriptor for " + uri);
        }
        return opened;
    }

    @Override
    protected void close(Object data) throws IOException {
        if (data instanceof ParcelFileDescriptor) {
            ((ParcelFileDescriptor) data).close();
        } else if (data instanceof AssetFileDescriptor) {
            ((AssetFileDescriptor) data).close();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        return (Class) (kind == 0 ? ParcelFileDescriptor.class : AssetFileDescriptor.class);
    }
}
