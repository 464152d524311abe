// Stand-in for duration helpers: OkHttp's checkDuration (to milliseconds) and a "h:mm:ss"/"m:ss"
// formatter for metric values
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Durations {
  private Durations() {}

  public static long checkDuration(String name, long duration, TimeUnit unit) {
    if (duration < 0) throw new IllegalStateException(name + " < 0");
    long millis = unit.toMillis(duration);
    if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
    if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
    return millis;
  }

  /** Formats milliseconds as h:mm:ss, or m:ss under an hour; negative values get a minus sign. */
  public static String format(long millis) {
    String sign = millis < 0 ? "-" : "";
    long total = Math.abs(millis) / 1000;
    long h = total / 3600;
    long m = (total % 3600) / 60;
    long s = total % 60;
    return h > 0 ? String.format(Locale.US, "%s%d:%02d:%02d", sign, h, m, s) : String.format(Locale.US, "%s%d:%02d", sign, m, s);
  }
}
