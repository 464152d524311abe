package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The server-update settings of one widget as they stood when a request was built: the server URL,
 * the refresh interval in minutes, whether updates are on, the HTTP method, extra headers and query
 * parameters, and an optional request body.
 */
public final class SettingsSnapshot {
    public final String url;
    public final Integer intervalMinutes;
    public final boolean enabled;
    public final String method;
    public final Map headers;
    public final Map queryParams;
    public final String body;

    public SettingsSnapshot(String url, Integer intervalMinutes, boolean enabled, String method, Map headers, Map queryParams, String body) {
        this.url = url;
        this.intervalMinutes = intervalMinutes;
        this.enabled = enabled;
        this.method = method != null ? method : "GET";
        this.headers = headers != null ? headers : Collections.emptyMap();
        this.queryParams = queryParams != null ? queryParams : Collections.emptyMap();
        this.body = body;
    }

    /** Updates are on and there is a server to ask. */
    public boolean isEnabled() {
        return enabled && url != null && !url.isEmpty();
    }

    /** Same as isEnabled: a snapshot with a URL that is switched on can be used. */
    public boolean isValid() {
        return isEnabled();
    }

    /** Enabled, with a positive refresh interval to schedule by. */
    public boolean isSchedulable() {
        return isEnabled() && intervalMinutes != null && intervalMinutes > 0;
    }
}
