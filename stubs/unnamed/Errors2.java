// Stand-in for a precondition helper: a null argument failure
package unnamed;

public final class Errors2 {
  private Errors2() {}

  public static void nullArgument(String message) {
    throw new NullPointerException(message);
  }
}
