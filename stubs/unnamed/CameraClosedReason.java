// Stand-in for CameraX pipe's ClosedReason (flattened): why a camera closed; no caller names a reason.
package unnamed;

public enum CameraClosedReason {
}
