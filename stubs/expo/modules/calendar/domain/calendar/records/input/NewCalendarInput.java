// Stand-in for expo-calendar: NewCalendarInput (a new calendar as the calendar provider's column values).
package expo.modules.calendar.domain.calendar.records.input;

import android.content.ContentValues;

public class NewCalendarInput {
    public final ContentValues values = new ContentValues();

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
