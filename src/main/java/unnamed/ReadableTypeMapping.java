/*
 * Gives each ReadableType ordinal a case number: Number maps to 1, String to 2, and every other
 * type keeps 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeMapping {
  public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

  // Maps ReadableType ordinals to switch case numbers
  static {
    int[] map = new int[ReadableType.values().length];
    try {
      map[ReadableType.Number.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ReadableType.String.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$facebook$react$bridge$ReadableType = map;
  }
}
