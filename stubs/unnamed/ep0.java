// Stand-in for expo-calendar's calendar repository (expo-* npm module, not served; flattened name): its content resolver and calendar projection b.
package unnamed;

import android.content.ContentResolver;
import android.provider.CalendarContract;

public class ep0 {
    public static final String[] b = {
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.ACCOUNT_TYPE,
        CalendarContract.Calendars.CALENDAR_COLOR,
        CalendarContract.Calendars.OWNER_ACCOUNT,
        CalendarContract.Calendars.CALENDAR_TIME_ZONE,
        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
        CalendarContract.Calendars.VISIBLE,
        CalendarContract.Calendars.SYNC_EVENTS,
    };

    private final ContentResolver resolver;

    public ep0(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The repository's content resolver. */
    public static ContentResolver a(ep0 repository) {
        return repository.resolver;
    }
}
