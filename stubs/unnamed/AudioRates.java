// Stand-in for CameraX's audio sample rate resolver (camera-video internals)
package unnamed;

import android.util.Rational;

public final class AudioRates {
  private AudioRates() {}

  /** The rates for [sampleRate]; a capture-to-encode ratio scales the encode rate. */
  public static SampleRates resolve(int sampleRate, int channelCount, Rational ratio) {
    int encodeRate = ratio == null ? sampleRate : (int) (sampleRate * ratio.floatValue());
    return new SampleRates(sampleRate, encodeRate);
  }
}
