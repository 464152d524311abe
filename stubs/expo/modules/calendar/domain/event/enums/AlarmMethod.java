// Stand-in for expo-calendar: AlarmMethod (a reminder's method, from CalendarContract.Reminders' method).
package expo.modules.calendar.domain.event.enums;

public enum AlarmMethod {
    DEFAULT(0),
    ALERT(1),
    EMAIL(2),
    SMS(3),
    ALARM(4);

    public static final Companion Companion = new Companion();

    public final int value;

    AlarmMethod(int value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {}
    }
}
