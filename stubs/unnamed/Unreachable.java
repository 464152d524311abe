// Stand-in for kotlin-stdlib failure helpers: exhaustive-when and illegal-state failures
package unnamed;

public final class Unreachable {
  private Unreachable() {}

  public static void raise() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  public static void fail() {
    throw new IllegalStateException();
  }

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }

  public static void fail(Object subject, String message) {
    throw new IllegalStateException(message + subject);
  }

  public static void noSuchElement() {
    throw new java.util.NoSuchElementException();
  }

  public static void throwNoSuchElement() {
    throw new java.util.NoSuchElementException();
  }
}
