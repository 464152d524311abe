// Stand-in for OkHttp's HttpUrl.Builder as decompiled code drives it (parse, then build)
package unnamed;

import okhttp3.HttpUrl;

public class UrlBuilder {
  private HttpUrl url;

  public UrlBuilder(int mask) {}

  /** Parses [input], resolved against [base] when given. */
  public UrlBuilder parse(HttpUrl base, String input) {
    url = base != null ? base.resolve(input) : HttpUrl.get(input);
    return this;
  }

  public HttpUrl build() {
    return url;
  }
}
