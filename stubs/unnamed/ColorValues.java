// Stand-in for React Native / expo-modules-core internals: ColorValues.
package unnamed;

public class ColorValues {
    public static long of(long p0) { return (long) 0; }
}
