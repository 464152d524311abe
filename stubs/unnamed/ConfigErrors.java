// Stand-in for a CameraX config error report: fails with the parts joined
package unnamed;

public final class ConfigErrors {
  private ConfigErrors() {}

  public static void report(String prefix, Object owner, String separator, Object value) {
    throw new IllegalArgumentException(prefix + owner + separator + value);
  }
}
