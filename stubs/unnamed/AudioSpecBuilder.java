// Stand-in for CameraX's AudioSource.Settings builder (camera-video internals)
package unnamed;

public class AudioSpecBuilder {
  public Integer source;
  public Integer sourceFormat;
  public Integer channelCount;
  public Integer captureRate;
  public Integer encodeRate;

  public AudioSpecBuilder(int mask) {}

  /** The settings, as a map of their values. */
  public java.util.Map<String, Integer> build() {
    java.util.Map<String, Integer> settings = new java.util.LinkedHashMap<>();
    settings.put("source", source);
    settings.put("sourceFormat", sourceFormat);
    settings.put("channelCount", channelCount);
    settings.put("captureRate", captureRate);
    settings.put("encodeRate", encodeRate);
    return settings;
  }
}
