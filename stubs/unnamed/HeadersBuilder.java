// Stand-in for OkHttp's Headers.Builder as decompiled code makes it (with a default mask)
package unnamed;

import okhttp3.Headers;

public class HeadersBuilder {
  private final Headers.Builder builder = new Headers.Builder();

  public HeadersBuilder(int mask) {}

  public HeadersBuilder add(String name, String value) {
    builder.add(name, value);
    return this;
  }

  public HeadersBuilder set(String name, String value) {
    builder.set(name, value);
    return this;
  }

  public HeadersBuilder removeAll(String name) {
    builder.removeAll(name);
    return this;
  }

  public Headers build() {
    return builder.build();
  }
}
