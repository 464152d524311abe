// Stand-in for expo-calendar's add-event-with-form options record (not served)
package expo.modules.calendar.next.records;

public class AddEventWithFormOptionsRecord {
  public String title;
  public Boolean allDay;
  public String notes;
  public String location;
  public String startDate;
  public String endDate;
  public String timeZone;
  public EventAvailability availability;
  public RecurrenceRuleRecord recurrenceRule;
  public boolean startNewActivityTask = true;

  public String getTitle() { return title; }
  public Boolean getAllDay() { return allDay; }
  public String getNotes() { return notes; }
  public String getLocation() { return location; }
  public String getStartDate() { return startDate; }
  public String getEndDate() { return endDate; }
  public String getTimeZone() { return timeZone; }
  public EventAvailability getAvailability() { return availability; }
  public RecurrenceRuleRecord getRecurrenceRule() { return recurrenceRule; }
  public boolean getStartNewActivityTask() { return startNewActivityTask; }
}
