// Stand-in for expo-calendar attendee role codes (CalendarContract.Attendees values)
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum CodedSetting {
  NONE(0),
  ATTENDEE(1),
  ORGANIZER(2),
  PERFORMER(3),
  SPEAKER(4);

  /** All values, in declaration order. */
  public static final List<CodedSetting> VALUES = Arrays.asList(values());
  public final int code;

  CodedSetting(int code) {
    this.code = code;
  }
}
