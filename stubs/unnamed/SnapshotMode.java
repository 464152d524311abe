// Stand-in for Compose runtime snapshot internals: SnapshotMode.
package unnamed;

public interface SnapshotMode {
}
