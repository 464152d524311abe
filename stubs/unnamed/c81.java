// Stand-in for expo-clipboard's clipboard helpers under a flattened name: a field read (and not used) before each
// text conversion.
package unnamed;

public final class c81 {
    public static String a;

    private c81() {}
}
