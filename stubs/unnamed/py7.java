// Stand-in for Glide's RequestBuilder under its minified name (Glide is not on the build's class path): model y, cache-only h, options d/m, submit z.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class py7 extends ImageRequest {
    private final Context context;
    private final Class<?> resourceClass;
    private Object model;
    private boolean onlyFromCache;

    public py7(Context context, Class<?> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public py7 y(Object model) {
        this.model = model;
        return this;
    }

    /** Loads from the cache only. */
    public py7 h() {
        this.onlyFromCache = true;
        return this;
    }

    public py7 d(Object diskCacheStrategy) {
        return this;
    }

    public py7 m(Object option) {
        return this;
    }

    /**
     * Decodes the model at its own size. There is no image cache here, so a cache-only request
     * fails as a cache miss.
     */
    public Future<Object> z(int width, int height) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        try {
            if (onlyFromCache) {
                throw new IllegalStateException("Not in the image cache: " + model);
            }
            Uri uri = Uri.parse(model instanceof fu3 ? ((fu3) model).a : String.valueOf(model));
            Bitmap bitmap;
            try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                    ? new java.io.FileInputStream(uri.getPath())
                    : context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IllegalStateException("Cannot decode image: " + uri);
            }
            future.complete(resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    @Override
    public Future<Object> submit(int width, int height) {
        return z(width, height);
    }
}
