// Stand-in for a library precondition helper (Compose runtime internals): fails with a message
package unnamed;

public final class Assertions {
  private Assertions() {}

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
