// Stand-in for the hot-updater RN library's bundle details record (not served; flattened name); d is the bundle id they belong to.
package unnamed;

public class gt6 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final String d;

    public gt6(Object a, Object b, Object c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
