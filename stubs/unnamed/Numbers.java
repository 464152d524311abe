// Stand-in for kotlin-stdlib's StringsKt.toLongOrNull
package unnamed;

public final class Numbers {
  private Numbers() {}

  public static Long toLongOrNull(String text) {
    if (text == null) return null;
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
