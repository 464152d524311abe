/*
 * Builds HTTP clients with zero connect, read and write timeouts and an AppCookieJar.
 * createCachedClient also adds a disk cache in the context's cache directory. While clientBuilder
 * is non-null, both create methods skip this setup and delegate to HttpClientOverride.
 * getCachedEntry lazily creates one static KeyedCache and looks entries up by a request key built
 * from the given cache key.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

public abstract class HttpClientFactory {

    public static KeyedCache cache;
    public static HttpClientOverride clientBuilder;
    public static HttpClient client;

    public static final HttpClient createClient() {
        if (clientBuilder != null) {
            // On this path the builder settings below are not applied.
            return HttpClientOverride.createClient();
        }
        HttpClientBuilder okhttpClientBuilder = newClientBuilder();
        return new HttpClient(okhttpClientBuilder);
    }

    public static final HttpClient createCachedClient(Context context) {
        if (clientBuilder != null) {
            // The context goes unused here, so no http-cache directory is set up.
            return HttpClientOverride.createClient();
        }
        HttpClientBuilder okhttpClientBuilder = newClientBuilder();
        File directory = new File(context.getCacheDir(), "http-cache");
        // 10 * 1024 * 1024 is 10,485,760 bytes, the size passed to HttpCache.
        okhttpClientBuilder.cache = new HttpCache(directory, 10 * 1024 * 1024);
        return new HttpClient(okhttpClientBuilder);
    }

    public static final HttpClientBuilder newClientBuilder() {
        HttpClientBuilder okHttpClientBuilder = new HttpClientBuilder();

        okHttpClientBuilder.connectTimeout(0, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(0, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(0, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.cookieJar = new AppCookieJar();

        return okHttpClientBuilder;
    }

    public static synchronized CachedEntry getCachedEntry(final String cacheKey) {
        // Both required properties are always set here.
        byte setProperties = (byte) ((byte) (0 | 1) | 2);
        if (setProperties == 3) {
            FirebaseLogEventRequest requestKey = new FirebaseLogEventRequest(cacheKey, 1);

            // The method already holds the class lock, so this block re-enters it. The cache is
            // created with argument 4 on first use and then reused by later calls.
            synchronized (HttpClientFactory.class) {
                if (cache == null) {
                    cache = new KeyedCache(4);
                }
                return (CachedEntry) cache.getOrCreate(requestKey);
            }
        }
        StringBuilder missing = new StringBuilder();
        if ((setProperties & 1) == 0) {
            missing.append(" enableFirelog");
        }
        if ((setProperties & 2) == 0) {
            missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
}
