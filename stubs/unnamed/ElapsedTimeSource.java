// Stands in for a library clock interface (library internals under a flattened name).
package unnamed;

/** Monotonic milliseconds since boot. */
public interface ElapsedTimeSource {
    long elapsedRealtime();
}
