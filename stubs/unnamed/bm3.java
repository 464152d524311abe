// Stand-in for React Native's inspector frame record (React Native, not served; flattened name): bitmap a and the timing values b..f.
package unnamed;

import android.graphics.Bitmap;

public class bm3 {
    public final Bitmap a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public bm3(Bitmap a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
