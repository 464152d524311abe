// Stand-in for a precondition helper: an illegal argument failure
package unnamed;

public final class ErrorUtils {
  private ErrorUtils() {}

  public static void illegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }
}
