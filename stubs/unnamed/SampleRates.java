// Stand-in for CameraX's resolved capture/encode sample rates (camera-video internals)
package unnamed;

public class SampleRates {
  public final int captureRate;
  public final int encodeRate;

  public SampleRates(int captureRate, int encodeRate) {
    this.captureRate = captureRate;
    this.encodeRate = encodeRate;
  }
}
