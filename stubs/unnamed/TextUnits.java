// Stand-in for React Native / expo-modules-core internals: TextUnits.
package unnamed;

public class TextUnits {
    public static long sp(int p0) { return (long) 0; }
}
