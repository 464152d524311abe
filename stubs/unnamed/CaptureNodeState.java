// Stand-in for CameraX's CaptureNode state (the request in flight and its pending result)
package unnamed;

public class CaptureNodeState {
  public Object currentRequest;
  public Object pendingResult;
}
