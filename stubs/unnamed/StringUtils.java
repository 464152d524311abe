// Stand-in for kotlin-stdlib string extensions (StringsKt, flattened name)
package unnamed;

public final class StringUtils {
  private StringUtils() {}

  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }

  public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
    return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
  }

  public static boolean equals(String a, String b, boolean ignoreCase) {
    if (a == null || b == null) return a == b;
    return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
  }

  public static boolean areEqual(String a, String b, boolean ignoreCase) {
    return equals(a, b, ignoreCase);
  }

  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean contains(String text, char c) {
    return text.indexOf(c) >= 0;
  }

  public static Long toLongOrNull(String text) {
    return Numbers.toLongOrNull(text);
  }

  public static Integer toIntOrNull(String text) {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
