/*
 * Wraps another response body, passing its length and type straight through and wrapping its byte
 * source in a transform that also receives this proxy.
 */
package unnamed;

public final class ProxySource extends ResponseBody {
    public final RequestParams proxy;
    public final ResponseBody responseBody;

    @Override
    public final ImageBytesSource source() {
        ResponseBody body = this.responseBody;
        // Unlike contentLength and contentType, source does not accept a null body: this throws a
        // NullPointerException.
        body.getClass();
        return new SourceWrapper(new SourceTransform(body.source(), this));
    }

    public ProxySource(ResponseBody responseBody, RequestParams proxy) {
        this.responseBody = responseBody;
        this.proxy = proxy;
    }

    @Override
    public final long contentLength() {
        ResponseBody body = this.responseBody;
        if (body != null) {
            return body.contentLength();
        }
        return -1;
    }

    @Override
    public final MediaType contentType() {
        ResponseBody body = this.responseBody;
        if (body != null) {
            return body.contentType();
        }
        return null;
    }
}
