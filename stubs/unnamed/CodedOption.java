// Stand-in for expo-calendar attendee type codes (CalendarContract.Attendees values)
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum CodedOption {
  NONE(0),
  REQUIRED(1),
  OPTIONAL(2),
  RESOURCE(3);

  /** All values, in declaration order. */
  public static final List<CodedOption> VALUES = Arrays.asList(values());
  public final int code;

  CodedOption(int code) {
    this.code = code;
  }
}
