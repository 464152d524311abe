// Stand-in for CameraX's surface-linking function (edge, node, mirror mode, the two specs)
package unnamed;

public class SurfaceLinker {
  public final SurfaceProcessorNode edge;
  public final ProcessorNode node;
  public final int mirrorMode;
  public final OutputSpec first;
  public final OutputSpec second;

  public SurfaceLinker(SurfaceProcessorNode edge, ProcessorNode node, int mirrorMode, OutputSpec first, OutputSpec second) {
    this.edge = edge;
    this.node = node;
    this.mirrorMode = mirrorMode;
    this.first = first;
    this.second = second;
  }
}
