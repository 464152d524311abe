// Stand-in for expo-calendar attendee status codes (CalendarContract.Attendees values)
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum CodedState {
  NONE(0),
  ACCEPTED(1),
  DECLINED(2),
  INVITED(3),
  TENTATIVE(4);

  /** All values, in declaration order. */
  public static final List<CodedState> VALUES = Arrays.asList(values());
  public final int code;

  CodedState(int code) {
    this.code = code;
  }
}
