// Stand-in for expo-calendar: CalendarSource (the account a calendar belongs to).
package expo.modules.calendar.domain.calendar.records;

public final class CalendarSource {
    public final String name;
    public final String type;

    public CalendarSource(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
