// Stand-in for expo-calendar's event repository (expo-* npm module, not served; flattened name): its content resolver and event projection c.
package unnamed;

import android.content.ContentResolver;
import android.provider.CalendarContract;

public class uv2 {
    public static final String[] c = {
        CalendarContract.Events._ID,
        CalendarContract.Events.TITLE,
        CalendarContract.Events.DESCRIPTION,
        CalendarContract.Events.EVENT_LOCATION,
        CalendarContract.Events.DTSTART,
        CalendarContract.Events.DTEND,
        CalendarContract.Events.ALL_DAY,
        CalendarContract.Events.EVENT_TIMEZONE,
        CalendarContract.Events.CALENDAR_ID,
        CalendarContract.Events.RRULE,
        CalendarContract.Events.AVAILABILITY,
        CalendarContract.Events.STATUS,
    };

    private final ContentResolver resolver;

    public uv2(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The repository's content resolver. */
    public static ContentResolver a(uv2 repository) {
        return repository.resolver;
    }
}
