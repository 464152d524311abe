// Stands in for an image pipeline's resource observer (library internals under a flattened name).
package unnamed;

/** Told when a resource is detached from its holder and when it is closed. */
public interface ComponentObserver {
    void onDetached(ManagedResource resource);

    void close(ManagedResource resource);
}
