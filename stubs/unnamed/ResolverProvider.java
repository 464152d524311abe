// Stand-in for expo-calendar's content-resolver holder under a flattened name: the resolver and the instance columns it queries.
package unnamed;

import android.content.ContentResolver;
import android.provider.CalendarContract;

public class ResolverProvider {
    /** The columns read from each calendar instance row. */
    public static final String[] PROJECTION = {
        CalendarContract.Instances.EVENT_ID,
        CalendarContract.Instances.CALENDAR_ID,
        CalendarContract.Instances.TITLE,
        CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.END,
        CalendarContract.Instances.ALL_DAY,
    };

    public final ContentResolver resolver;

    public ResolverProvider(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The columns read from each row. */
    public static String[] columnsOf(ResolverProvider provider) {
        return PROJECTION;
    }

    public static ContentResolver getResolver(ResolverProvider provider) {
        return provider.resolver;
    }
}
