// Stand-in for expo-calendar's recurrence rule record (not served)
package expo.modules.calendar.next.records;

public class RecurrenceRuleRecord {
  public String frequency;
  public Integer interval;
  public String endDate;
  public Integer occurrence;
}
