// Stand-in for the hot-updater RN library's bundle entry (not served; flattened name): kind a ("BUNDLE" or another), b, bundle id c, channel h.
package unnamed;

public class fu6 {
    public final String a;
    public final Object b;
    public final String c;
    public final String h;

    public fu6(String a, Object b, String c, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.h = h;
    }
}
