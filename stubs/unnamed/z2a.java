// Stand-in for expo-modules-core's view event callback type (not served; flattened name).
package unnamed;

public interface z2a {
}
