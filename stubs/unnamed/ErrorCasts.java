// Stand-in for a Compose runtime helper: an item as a throwable
package unnamed;

public final class ErrorCasts {
  private ErrorCasts() {}

  public static RuntimeException toThrowable(Object item) {
    return item instanceof RuntimeException ? (RuntimeException) item : new IllegalStateException(String.valueOf(item));
  }
}
