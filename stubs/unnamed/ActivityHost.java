// Stand-in for expo-modules-core internals: ActivityHost.
package unnamed;

public interface ActivityHost {
}
