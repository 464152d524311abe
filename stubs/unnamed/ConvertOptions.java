// Stand-in for expo-modules-core internals: ConvertOptions.
package unnamed;

public class ConvertOptions {
    public static Object DEFAULT;
}
