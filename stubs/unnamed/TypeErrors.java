// Stand-in for Gson's type error report: an invalid collection type
package unnamed;


public final class TypeErrors {
  private TypeErrors() {}

  public static void report(Object type, String message) {
    throw new IllegalArgumentException(message + type);
  }
}
