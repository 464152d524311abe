// Stand-in for the hot-updater RN library's artifact location (not served; flattened name): its URL and optional compression.
package unnamed;

public class c08 {
    public final String a;
    public final String b;

    public c08(String url, String compression) {
        this.a = url;
        this.b = compression;
    }
}
