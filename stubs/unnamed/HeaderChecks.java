// Stand-in for OkHttp's header name/value checks (Headers.Companion internals)
package unnamed;

public final class HeaderChecks {
  private HeaderChecks() {}

  public static void checkName(String name) {
    if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (c <= '\u0020' || c >= '\u007f') {
        // Writes the char code in decimal, where OkHttp formats it in hex.
        throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
      }
    }
  }

  public static void checkValue(String value, String name) {
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
        throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
      }
    }
  }
}
