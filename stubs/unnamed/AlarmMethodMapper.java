// Stand-in for expo-calendar's AlarmMethod companion (flattened name): the method for a CalendarContract.Reminders value.
package unnamed;

import expo.modules.calendar.domain.event.enums.AlarmMethod;

public final class AlarmMethodMapper {
    private AlarmMethodMapper() {}

    /** The method with this value; DEFAULT for any other value. */
    public static AlarmMethod fromValue(int value) {
        for (AlarmMethod method : AlarmMethod.values()) {
            if (method.value == value) return method;
        }
        return AlarmMethod.DEFAULT;
    }
}
