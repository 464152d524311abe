// Stands in for an image pipeline's closeable resource (library internals under a flattened name).
package unnamed;

/** A resource whose holder releases it when done. */
public interface ManagedResource {
    void release();
}
