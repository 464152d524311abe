// Stand-in for the hot-updater RN library's stored bundle state (not served; flattened name): a data class and its copy with a default mask.
package unnamed;

import java.util.List;

public class gk0 {
    public final Object a;
    public final Object b;
    public final String c;
    public final String d;
    public final fu6 e;
    public final fu6 f;
    public final Object g;
    public final gt6 h;
    public final boolean i;
    public final boolean j;
    public final Object k;
    public final List l;
    public final long m;

    public gk0() {
        this(null, null, null, null, null, null, null, null, false, false, null, ro2.x, 0L);
    }

    public gk0(Object a, Object b, String c, String d, fu6 e, fu6 f, Object g, gt6 h, boolean i, boolean j,
            Object k, List l, long m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    /** A copy of state with b..m replaced; bit 1..12 of mask set keeps the state's own value of that field. */
    public static gk0 a(gk0 state, Object b, String c, String d, fu6 e, fu6 f, Object g, gt6 h, boolean i, boolean j,
            Object k, List l, long m, int mask) {
        return new gk0(state.a,
                (mask & (1 << 1)) != 0 ? state.b : b,
                (mask & (1 << 2)) != 0 ? state.c : c,
                (mask & (1 << 3)) != 0 ? state.d : d,
                (mask & (1 << 4)) != 0 ? state.e : e,
                (mask & (1 << 5)) != 0 ? state.f : f,
                (mask & (1 << 6)) != 0 ? state.g : g,
                (mask & (1 << 7)) != 0 ? state.h : h,
                (mask & (1 << 8)) != 0 ? state.i : i,
                (mask & (1 << 9)) != 0 ? state.j : j,
                (mask & (1 << 10)) != 0 ? state.k : k,
                (mask & (1 << 11)) != 0 ? state.l : l,
                (mask & (1 << 12)) != 0 ? state.m : m);
    }
}
