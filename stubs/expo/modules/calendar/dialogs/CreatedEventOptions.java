// Stand-in for expo-calendar: CreatedEventOptions.
package expo.modules.calendar.dialogs;

public interface CreatedEventOptions {
    default java.lang.Boolean getAllDay() { return null; }
    default expo.modules.calendar.domain.event.enums.Availability getAvailability() { return null; }
    default java.lang.String getEndDate() { return null; }
    default java.lang.String getLocation() { return null; }
    default java.lang.String getNotes() { return null; }
    default expo.modules.calendar.domain.event.records.input.RecurrenceRuleInput getRecurrenceRule() { return null; }
    default java.lang.String getStartDate() { return null; }
    default boolean getStartNewActivityTask() { return false; }
    default java.lang.String getTimeZone() { return null; }
    default java.lang.String getTitle() { return null; }
}
