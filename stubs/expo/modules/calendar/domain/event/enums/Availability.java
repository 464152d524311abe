// Stand-in for expo-calendar: Availability (an event's availability, with its CalendarContract.Events value).
package expo.modules.calendar.domain.event.enums;

public enum Availability {
    BUSY(0),
    FREE(1),
    TENTATIVE(2);

    public static final Companion Companion = new Companion();

    private final int contentProviderValue;

    Availability(int contentProviderValue) {
        this.contentProviderValue = contentProviderValue;
    }

    public int getContentProviderValue() {
        return contentProviderValue;
    }

    public static final class Companion {
        private Companion() {}
    }
}
