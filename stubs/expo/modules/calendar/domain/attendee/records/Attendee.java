// Stand-in for expo-calendar: Attendee (an attendee record as the calendar provider's column values).
package expo.modules.calendar.domain.attendee.records;

import android.content.ContentValues;

public class Attendee {
    public final ContentValues values = new ContentValues();

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
