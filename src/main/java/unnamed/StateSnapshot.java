/*
 * Captures five values from a ReactBundleLoader into final typed fields at construction; each cast
 * fails with ClassCastException if the source field holds another type.
 */
package unnamed;

public final class StateSnapshot {
    public final Long lastUpdate;
    public final SnapshotMode mode;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean active;

    public StateSnapshot(ReactBundleLoader rxCallback) {
        this.lastUpdate = (Long) rxCallback.dependencies;
        this.mode = (SnapshotMode) rxCallback.context;
        this.enabled = (Boolean) rxCallback.bundleIndexFile;
        this.visible = (Boolean) rxCallback.digestSource;
        this.active = (Boolean) rxCallback.cache;
    }
}
