// Stand-in for OkHttp's HttpUrl.Builder under a flattened name: parses a URL text into an HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public class HttpUrlBuilder {
    private String url;

    public HttpUrlBuilder(int flags) {
    }

    public HttpUrlBuilder parse(HttpUrl base, String input) {
        this.url = base != null ? base.resolve(input).toString() : input;
        return this;
    }

    public HttpUrl build() {
        return HttpUrl.get(url);
    }
}
