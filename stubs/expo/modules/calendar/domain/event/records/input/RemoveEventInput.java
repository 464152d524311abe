// Stand-in for expo-calendar's remove-event input record (expo-* npm module, not served).
package expo.modules.calendar.domain.event.records.input;

import expo.modules.kotlin.types.Either;

public class RemoveEventInput {
    public String id;
    public Either<String, Long> instanceStartDate;

    public String getId() {
        return id;
    }

    public Either<String, Long> getInstanceStartDate() {
        return instanceStartDate;
    }
}
