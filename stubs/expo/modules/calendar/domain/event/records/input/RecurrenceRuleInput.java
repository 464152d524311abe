// Stand-in for expo-calendar: RecurrenceRuleInput.
package expo.modules.calendar.domain.event.records.input;

public interface RecurrenceRuleInput {
    String toRuleString();
}
