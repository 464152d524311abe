// Stand-in for library internals under their obfuscated name pw4: a holder whose static field m is read so the class is loaded.
package unnamed;

public final class pw4 {
    public static int m;
}
