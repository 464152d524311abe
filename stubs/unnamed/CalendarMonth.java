// Stand-in for Material date picker's month (flattened): a year and month, starting at its first UTC day.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarMonth {
    public final int year;
    public final int month;
    public final long timeInMillis;

    private CalendarMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        this.timeInMillis = calendar.getTimeInMillis();
    }

    /** The month of {@code year}; {@code month} counts from 0 (January). */
    public static CalendarMonth create(int year, int month) {
        return new CalendarMonth(year, month);
    }

    /** The UTC month that holds {@code timeInMillis}. */
    public static CalendarMonth fromMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMillis);
        return new CalendarMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }
}
