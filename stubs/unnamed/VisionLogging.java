// Stand-in for expo-modules-core internals: VisionLogging.
package unnamed;

public class VisionLogging extends TaggedLogger {
    public static final VisionLogging LOGGER = new VisionLogging();
}
