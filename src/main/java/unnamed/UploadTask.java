/*
 * Zero-argument function object that runs one step of a chunk upload according to its mode. Mode 0
 * looks up the request that follows for the chunk's key. While one is found, it schedules, through
 * the callback, a fresh mode-0 task for that request. When none is found, it hands the chunk to
 * finishChunk, ending the chain. Any other mode looks the request up once and uploads the chunk
 * directly.
 */
package unnamed;

import kotlin.Unit;

public final class UploadTask
extends ArityLambda
implements Factory
{
    public final UploadChunk chunk;
    public final boolean retry;
    public final float progress;
    public final Uploader uploader;
    public final UploadRequest request;
    public final long offset;
    public final UploadCallback callback;
    public final boolean isFinal;
    public final int mode;
    public UploadTask(
        Uploader uploader, UploadRequest request,
        UploadChunk chunk, long offset, UploadCallback callback,
        boolean isFinal, boolean retry, float progress,
        int mode)
    {
        // Passes arity 0 to ArityLambda, matching the no-argument invoke.
        super(0);
        this.mode = mode;
        this.uploader = uploader;
        this.request = request;
        this.chunk = chunk;
        this.offset = offset;
        this.callback = callback;
        this.isFinal = isFinal;
        this.retry = retry;
        this.progress = progress;
    }
    @Override public Object invoke()
    {
        switch (this.mode)
        {
        default:
            // The looked-up request goes to uploadChunk as is, even when the lookup gives null.
            UploadRequest found = RequestLookup.find(this.request,
                this.chunk.getKey());
            this.uploader.uploadChunk(found, this.chunk, this.offset,
                this.callback, this.isFinal, this.retry,
                this.progress);
            break;
        case 0:
            UploadRequest next = RequestLookup.find(this.request,
                this.chunk.getKey());
            if (next != null)
            {
                Uploader uploader = this.uploader;
                UploadChunk chunk = this.chunk;
                long offset = this.offset;
                UploadCallback callback = this.callback;
                boolean isFinal = this.isFinal;
                boolean retry = this.retry;
                float progress = this.progress;
                // The new task carries next as its request, so the following run searches from
                // there. The schedule call also receives progress and retry.
                callback.schedule(next, progress, retry,
                    new UploadTask(uploader, next, chunk, offset, callback,
                        isFinal, retry, progress, 0));
            }
            else
            {
                Uploader uploader = this.uploader;
                UploadChunk chunk = this.chunk;
                long offset = this.offset;
                UploadCallback callback = this.callback;
                boolean isFinal = this.isFinal;
                boolean retry = this.retry;
                // finishChunk gets every stored value except the request and progress.
                uploader.finishChunk(chunk, offset, callback, isFinal, retry);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
