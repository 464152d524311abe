// Stand-in for androidx.core's ColorUtils (temp array, alpha, compositing and blending)
package unnamed;

import android.graphics.Color;

public final class ColorUtils2 {
  public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();

  private ColorUtils2() {}

  public static int setAlphaComponent(int color, int alpha) {
    // Unlike androidx, which throws IllegalArgumentException for an alpha outside 0 to 255, this
    // stub does not check the range.
    return (color & 0x00ffffff) | (alpha << 24);
  }

  /** [foreground] drawn over [background]. */
  public static int compositeColors(int foreground, int background) {
    int bgAlpha = Color.alpha(background);
    int fgAlpha = Color.alpha(foreground);
    int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
    int r = composite(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
    int g = composite(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
    int b = composite(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
    return Color.argb(a, r, g, b);
  }

  /** The colour [ratio] of the way from [from] to [to], channel by channel (alpha too). */
  public static int blend(float ratio, int from, int to) {
    float keep = 1f - ratio;
    // androidx's blendARGB truncates each channel; this rounds, so 127.5 gives 128 here, not 127.
    int a = Math.round(Color.alpha(from) * keep + Color.alpha(to) * ratio);
    int r = Math.round(Color.red(from) * keep + Color.red(to) * ratio);
    int g = Math.round(Color.green(from) * keep + Color.green(to) * ratio);
    int b = Math.round(Color.blue(from) * keep + Color.blue(to) * ratio);
    return Color.argb(a, r, g, b);
  }

  private static int composite(int fgC, int fgA, int bgC, int bgA, int a) {
    if (a == 0) return 0;
    return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
  }
}
