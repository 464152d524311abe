// Stand-in for a kotlin string-concatenation helper: the prefix followed by the number
package unnamed;

public final class StringFormatting {
  private StringFormatting() {}

  public static String prefixed(int value, String prefix) {
    return prefix + value;
  }
}
