// Stand-in for expo-modules-core internals: ResourceReleaser.
package unnamed;

public interface ResourceReleaser {
    void release(Object resource);
}
