// Stand-in for SoLoader's recovery failure (unchecked, with the link error as cause)
package unnamed;

public class NativeLoadException extends RuntimeException {
  public NativeLoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
