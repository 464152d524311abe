/*
 * Continuation for UpdateCatalogClient.fetchCatalog whose fields hold values for that call, such
 * as the pending task, start time, payload, headers and cache key. invokeSuspend records the value
 * it was resumed with before calling back into fetchCatalog.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

public final class FetchContinuation extends Continuation2 {
    public ExecutorTask pending;
    public long startTime;
    public FetchPayload payload;
    public String selectionKey;
    public Map headers;

    public String cacheKey;
    public Object result;
    public int resumeState;
    public final UpdateCatalogClient owner;

    public FetchContinuation(UpdateCatalogClient owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException, JSONException, HttpException2, CatalogFetchException {
        this.result = object;
        // The sign bit of resumeState is set on each resume, and fetchCatalog is then called with
        // null and zero arguments and this object as the last argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchCatalog(null, null, null, null, 0L, this);
    }
}
