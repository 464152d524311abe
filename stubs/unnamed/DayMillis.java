// Stand-in for Material date picker's UTC date helper (flattened): a time cut down to the start of its UTC day.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class DayMillis {
    private DayMillis() {
    }

    public static long normalize(long timeInMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeInMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }
}
