// Stand-in for expo-calendar's calendar query helper (library internals, flattened name): its content resolver and the calendar columns it reads.
package unnamed;

import android.content.ContentResolver;
import android.provider.CalendarContract;

public class CalendarQuery {
    /** The columns read for each calendar. */
    public static final String[] PROJECTION = {
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.NAME,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.ACCOUNT_TYPE,
        CalendarContract.Calendars.OWNER_ACCOUNT,
        CalendarContract.Calendars.CALENDAR_COLOR,
        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
        CalendarContract.Calendars.VISIBLE
    };

    public final ContentResolver resolver;

    public CalendarQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public static ContentResolver getResolver(CalendarQuery query) {
        return query.resolver;
    }

    public static ContentResolver getContentResolver(CalendarQuery query) {
        return query.resolver;
    }
}
