// Stand-in for React Native / expo-modules-core internals: ChangedFlags.
package unnamed;

public class ChangedFlags {
    public static Object update(int p0) { return null; }
}
