/*
 * Builds two shared cache configurations once, when the class loads, starting from a base client
 * configuration that is created lazily. The default one has a 32-entry limit, 32 segments, a fresh
 * stats holder and five-second expiry after access. The long one copies the default and sets both
 * access and write expiry to ten seconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class CacheConfigs {

    public static final CacheConfig defaultCache;
    public static final CacheConfig longCache;

    static {
        CacheConfig base = HttpClientFactory.cached;
        // The base is created only when the shared field is still empty, and it is stored there
        // for later use.
        if (base == null) {
            base = HttpClientFactory.createClient();
            HttpClientFactory.cached = base;
        }
        CacheConfigBuilder builder = base.toBuilder();
        CacheLimits limits = new CacheLimits();
        synchronized (limits) {
            limits.maxEntries = 32;
        }
        limits.seal();
        limits.setSegments(32);
        builder.limits = limits;
        builder.stats = new MultiRoleHolder(0);
        builder.setExpireAfterAccess(5, TimeUnit.SECONDS);
        builder.setExpireAfterWrite(0, TimeUnit.MILLISECONDS);
        builder.setRefreshAfterWrite(0, TimeUnit.MINUTES);
        defaultCache = new CacheConfig(builder);
        // Starting from defaultCache means longCache keeps its limits and stats holder and changes
        // only the two expiry settings.
        CacheConfigBuilder longBuilder = defaultCache.toBuilder();
        longBuilder.setExpireAfterAccess(10, TimeUnit.SECONDS);
        longBuilder.setExpireAfterWrite(10, TimeUnit.SECONDS);
        longCache = new CacheConfig(longBuilder);
    }
}
