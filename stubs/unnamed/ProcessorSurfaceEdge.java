// Stand-in for CameraX's processor surface edge (its target use-case bits)
package unnamed;

public class ProcessorSurfaceEdge {
  public int target;
}
