// Stand-in for Material date picker's calendar constraints (flattened): the first and last month, the opening month,
// the day validator and the first day of the week.
package unnamed;

public final class CalendarConstraints {
    public final CalendarMonth start;
    public final CalendarMonth end;
    public final DateValidator validator;
    public final CalendarMonth openAt;
    public final int firstDayOfWeek;

    public CalendarConstraints(CalendarMonth start, CalendarMonth end, DateValidator validator, CalendarMonth openAt,
            int firstDayOfWeek) {
        if (openAt != null && (openAt.timeInMillis < start.timeInMillis || openAt.timeInMillis > end.timeInMillis)) {
            throw new IllegalArgumentException("The opening month must lie between the start and end months");
        }
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
