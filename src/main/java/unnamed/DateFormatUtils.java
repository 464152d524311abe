/*
 * Holds two static helpers: one builds a WorkGenerationalId from a JobInfo2, and the other formats
 * a millisecond timestamp as a date.
 */
package unnamed;

import java.util.Date;
import java.util.Locale;
import androidx.work.impl.model.WorkGenerationalId;

public abstract class DateFormatUtils {

  public static final WorkGenerationalId convert(JobInfo2 info) {
    return new WorkGenerationalId(info.a, info.t);
  }

  public static String formatDateMedium(long timestamp) {
    // Reads the default locale on each call, so the output follows locale changes.
    return gx9.b("yMMMd", Locale.getDefault()).format(new Date(timestamp));
  }
}
