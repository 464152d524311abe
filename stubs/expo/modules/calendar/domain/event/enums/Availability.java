// Stand-in for expo-calendar: Availability.
package expo.modules.calendar.domain.event.enums;

public interface Availability {
    int getContentProviderValue();
}
