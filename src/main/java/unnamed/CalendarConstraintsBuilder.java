/*
 * Collects the bounds, opening month, first weekday and date validator for a calendar, and builds
 * a CalendarConstraints by converting the millisecond values to CalendarMonth objects.
 */
package unnamed;

import android.os.Bundle;

public final class CalendarConstraintsBuilder {
    /**
     * Defaults span month index 0 of 1900 to month index 11 of 2100, normalized with DayMillis.
     */
    public static final long DEFAULT_START = DayMillis.normalize(CalendarMonth.create(1900, 0).timeInMillis);
    public static final long DEFAULT_END = DayMillis.normalize(CalendarMonth.create(2100, 11).timeInMillis);
    public int firstDayOfWeek;
    public Long openAt;
    public long end;
    public long start;
    public DateValidator validator;

    public CalendarConstraintsBuilder() {
        this.start = DEFAULT_START;
        this.end = DEFAULT_END;
        this.validator = new DateValidatorFrom(Long.MIN_VALUE);
    }

    /**
     * Leaves every field at its Java default: start and end 0, no validator and no opening month.
     */
    public CalendarConstraintsBuilder(int i) {
    }

    public final CalendarConstraints build() {
        Bundle bundle = new Bundle();
        // Round-trip through a Bundle to deep-copy the validator.
        bundle.putParcelable("DEEP_COPY_VALIDATOR_KEY", this.validator);
        DateValidator validatorCopy = (DateValidator) bundle.getParcelable("DEEP_COPY_VALIDATOR_KEY");
        CalendarMonth startMonth = CalendarMonth.fromMillis(this.start);
        CalendarMonth endMonth = CalendarMonth.fromMillis(this.end);
        // A null openAt passes no opening month.
        Long l = this.openAt;
        return new CalendarConstraints(startMonth, endMonth, validatorCopy, l == null ? null : CalendarMonth.fromMillis(l.longValue()), this.firstDayOfWeek);
    }
}
