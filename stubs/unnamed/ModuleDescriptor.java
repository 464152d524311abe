// Stand-in for expo-modules-core's legacy exported-module interface (Expo, not served, flattened): the name it is registered under.
package unnamed;

public interface ModuleDescriptor {
    String getName();
}
