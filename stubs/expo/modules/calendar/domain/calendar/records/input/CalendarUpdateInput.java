// Stand-in for expo-calendar: CalendarUpdateInput (a calendar's changes as the calendar provider's column values).
package expo.modules.calendar.domain.calendar.records.input;

import android.content.ContentValues;

public class CalendarUpdateInput {
    public final ContentValues values = new ContentValues();

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
