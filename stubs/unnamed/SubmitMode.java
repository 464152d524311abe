// Stand-in for CameraX camera-pipe internals: how a parameter update is submitted.
package unnamed;

public enum SubmitMode {
    DEFAULT
}
