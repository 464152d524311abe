// Stand-in for Compose foundation's gestures internals under their obfuscated name a: the shared default held in b.
package androidx.compose.foundation.gestures;

public final class a {
    public static final Object b = new Object();

    private a() {}
}
