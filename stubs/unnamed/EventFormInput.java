// Stand-in for expo-calendar's add-event-with-form input (calendar id and options)
package unnamed;

import expo.modules.calendar.next.records.AddEventWithFormOptionsRecord;
import java.io.Serializable;

public class EventFormInput implements Serializable {
  public String calendarId;
  public AddEventWithFormOptionsRecord options = new AddEventWithFormOptionsRecord();
}
