// Stand-in for expo-calendar: RecurrenceRuleInput.
package expo.modules.calendar.domain.event.records.input;

public interface RecurrenceRuleInput {
    default Object toRuleString() { return null; }
}
