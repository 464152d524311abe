// Stand-in for a queued command of CameraX pipe internals (camera-camera2-pipe, flattened).
package unnamed;

public interface QueuedCommand {
}
