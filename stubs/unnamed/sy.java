// Stand-in for expo-calendar's attendee repository (expo-* npm module, not served; flattened name): its content resolver b() and attendee projection b.
package unnamed;

import android.content.ContentResolver;
import android.provider.CalendarContract;

public class sy {
    public static final String[] b = {
        CalendarContract.Attendees._ID,
        CalendarContract.Attendees.ATTENDEE_NAME,
        CalendarContract.Attendees.ATTENDEE_EMAIL,
        CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
        CalendarContract.Attendees.ATTENDEE_TYPE,
        CalendarContract.Attendees.ATTENDEE_STATUS,
    };

    private final ContentResolver resolver;

    public sy(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public ContentResolver b() {
        return resolver;
    }
}
