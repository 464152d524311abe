// Stand-in for CameraX's DualSurfaceProcessorNode output key (the two output settings)
package unnamed;

public class ProcessorKey {
  public final OutputSettings first;
  public final OutputSettings second;

  public ProcessorKey(OutputSettings first, OutputSettings second) {
    this.first = first;
    this.second = second;
  }

  /** One output's crop, rotation and mirroring. */
  public static final class OutputSettings {
    public android.graphics.Rect cropRect;
    public int rotation;
    public boolean mirroring;
    public int mirrorMode;
  }
}
