/*
 * Supplies type descriptors for the calendar module's arguments. Each shared instance carries a
 * fixed index, and invoke switches on that index to build a descriptor through TypeFactory,
 * GenericTypeFactory and Projections. The instances hold no other state, so one instance gives an
 * equivalent descriptor on every call. Many indices share a type: 1 and 2 both give
 * ViewedEventOptions, and 10, 21, 23, 24, 27 and 29 all give ExpoCalendar.
 */
package unnamed;

import expo.modules.calendar.dialogs.CreatedEventOptions;
import expo.modules.calendar.dialogs.ViewedEventOptions;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.calendar.next.ExpoCalendar;
import expo.modules.calendar.next.ExpoCalendarAttendee;
import expo.modules.calendar.next.ExpoCalendarEvent;
import expo.modules.calendar.next.ExpoCalendarReminder;
import expo.modules.calendar.next.records.CalendarInputRecord;
import expo.modules.calendar.next.records.CalendarUpdateRecord;
import expo.modules.calendar.next.records.EventInputRecord;
import expo.modules.kotlin.types.Either;

import java.util.List;

public final class CalendarArgTypeSupplier implements Supplier {
    /**
     * The indices 0 to 28 each match a case in invoke, and 29 is served by the default branch. A
     * new constant needs its own case, or it also falls to the default branch and yields
     * ExpoCalendar.
     */
    public static final CalendarArgTypeSupplier createdEventOptionsType = new CalendarArgTypeSupplier(0);
    public static final CalendarArgTypeSupplier viewedEventOptionsType = new CalendarArgTypeSupplier(1);
    public static final CalendarArgTypeSupplier viewedEventOptionsSecondType = new CalendarArgTypeSupplier(2);
    /**
     * Index 3 is the only Either whose two alternatives are both calendar input types and not Long
     * and String.
     */
    public static final CalendarArgTypeSupplier calendarUpdateInputEitherType = new CalendarArgTypeSupplier(3);
    public static final CalendarArgTypeSupplier stringType = new CalendarArgTypeSupplier(4);
    /**
     * Indices 5, 6, 18, 19, 25 and 26 all resolve to the same Either descriptor, built from
     * Long.TYPE and String.
     */
    public static final CalendarArgTypeSupplier longOrStringEitherType = new CalendarArgTypeSupplier(5);
    public static final CalendarArgTypeSupplier longOrStringEitherAltType = new CalendarArgTypeSupplier(6);
    /**
     * Indices 7 and 17 build identical List-of-String descriptors.
     */
    public static final CalendarArgTypeSupplier stringListType = new CalendarArgTypeSupplier(7);
    /**
     * Indices 8 and 9 give the nullable form of Boolean, so a missing value is accepted where the
     * plain form used by most other entries would not accept one.
     */
    public static final CalendarArgTypeSupplier booleanType = new CalendarArgTypeSupplier(8);
    public static final CalendarArgTypeSupplier booleanSecondType = new CalendarArgTypeSupplier(9);
    public static final CalendarArgTypeSupplier expoCalendarType = new CalendarArgTypeSupplier(10);
    public static final CalendarArgTypeSupplier expoCalendarEventType = new CalendarArgTypeSupplier(11);
    public static final CalendarArgTypeSupplier expoCalendarAttendeeType = new CalendarArgTypeSupplier(12);
    public static final CalendarArgTypeSupplier expoCalendarReminderType = new CalendarArgTypeSupplier(13);
    public static final CalendarArgTypeSupplier stringValueType = new CalendarArgTypeSupplier(14);
    /**
     * Index 15 is the only String entry built as nullable; indices 4, 14 and 16 give the plain
     * String descriptor.
     */
    public static final CalendarArgTypeSupplier nullableStringType = new CalendarArgTypeSupplier(15);
    public static final CalendarArgTypeSupplier plainStringType = new CalendarArgTypeSupplier(16);
    public static final CalendarArgTypeSupplier stringListSecondType = new CalendarArgTypeSupplier(17);
    public static final CalendarArgTypeSupplier eitherStringType = new CalendarArgTypeSupplier(18);
    public static final CalendarArgTypeSupplier eitherStringSecondType = new CalendarArgTypeSupplier(19);
    public static final CalendarArgTypeSupplier calendarInputRecordType = new CalendarArgTypeSupplier(20);
    public static final CalendarArgTypeSupplier expoCalendarSecondType = new CalendarArgTypeSupplier(21);
    public static final CalendarArgTypeSupplier calendarUpdateRecordType = new CalendarArgTypeSupplier(22);
    public static final CalendarArgTypeSupplier expoCalendarThirdType = new CalendarArgTypeSupplier(23);
    public static final CalendarArgTypeSupplier expoCalendarFourthType = new CalendarArgTypeSupplier(24);
    public static final CalendarArgTypeSupplier eitherStringAltType = new CalendarArgTypeSupplier(25);
    public static final CalendarArgTypeSupplier eitherStringThirdType = new CalendarArgTypeSupplier(26);
    public static final CalendarArgTypeSupplier expoCalendarFifthType = new CalendarArgTypeSupplier(27);
    public static final CalendarArgTypeSupplier eventInputRecordType = new CalendarArgTypeSupplier(28);
    /**
     * Index 29 has no case of its own; it reaches the default branch, which returns ExpoCalendar.
     */
    public static final CalendarArgTypeSupplier expoCalendarDefaultType = new CalendarArgTypeSupplier(29);
    /**
     * Fixed at construction, and read on each call of invoke to choose the case.
     */
    public final int typeId;

    /**
     * Any int is accepted here. Every value outside 0 to 28, negatives included, gets the default
     * ExpoCalendar descriptor.
     */
    public CalendarArgTypeSupplier(int i) {
        this.typeId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.typeId) {
            case 0:
                return TypeFactory.typeOf(CreatedEventOptions.class);
            case 1:
                return TypeFactory.typeOf(ViewedEventOptions.class);
            case 2:
                return TypeFactory.typeOf(ViewedEventOptions.class);
            case 3:
                VarianceMode variance = VarianceMode.INVARIANT;
                // This case passes CalendarUpdateInput, the Either class and a projection of
                // NewCalendarInput to the two-argument factory.
                return GenericTypeFactory.twoArgTypeOf(CalendarUpdateInput.class, Either.class, Projections.of(TypeFactory.typeOf(NewCalendarInput.class)));
            case 4:
                return TypeFactory.typeOf(String.class);
            case 5:
                VarianceMode variance2 = VarianceMode.INVARIANT;
                // Long.TYPE is the primitive long class, so the first alternative is described as
                // primitive long and not as boxed Long.
                return GenericTypeFactory.twoArgTypeOf(Long.TYPE, Either.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 6:
                VarianceMode variance3 = VarianceMode.INVARIANT;
                return GenericTypeFactory.twoArgTypeOf(Long.TYPE, Either.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 7:
                VarianceMode variance4 = VarianceMode.INVARIANT;
                // The String element is wrapped in a projection before being passed, as the
                // generic factory takes its type arguments in that form.
                return TypeFactory.genericTypeOf(List.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 8:
                return TypeFactory.nullableTypeOf(Boolean.class);
            case 9:
                return TypeFactory.nullableTypeOf(Boolean.class);
            case 10:
                return TypeFactory.typeOf(ExpoCalendar.class);
            case 11:
                return TypeFactory.typeOf(ExpoCalendarEvent.class);
            case 12:
                return TypeFactory.typeOf(ExpoCalendarAttendee.class);
            case 13:
                return TypeFactory.typeOf(ExpoCalendarReminder.class);
            case 14:
                return TypeFactory.typeOf(String.class);
            case 15:
                return TypeFactory.nullableTypeOf(String.class);
            case 16:
                return TypeFactory.typeOf(String.class);
            case 17:
                VarianceMode variance5 = VarianceMode.INVARIANT;
                return TypeFactory.genericTypeOf(List.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 18:
                VarianceMode variance6 = VarianceMode.INVARIANT;
                return GenericTypeFactory.twoArgTypeOf(Long.TYPE, Either.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 19:
                VarianceMode variance7 = VarianceMode.INVARIANT;
                return GenericTypeFactory.twoArgTypeOf(Long.TYPE, Either.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 20:
                return TypeFactory.typeOf(CalendarInputRecord.class);
            case 21:
                return TypeFactory.typeOf(ExpoCalendar.class);
            case 22:
                return TypeFactory.typeOf(CalendarUpdateRecord.class);
            case 23:
                return TypeFactory.typeOf(ExpoCalendar.class);
            case 24:
                return TypeFactory.typeOf(ExpoCalendar.class);
            case 25:
                VarianceMode variance8 = VarianceMode.INVARIANT;
                return GenericTypeFactory.twoArgTypeOf(Long.TYPE, Either.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 26:
                VarianceMode variance9 = VarianceMode.INVARIANT;
                return GenericTypeFactory.twoArgTypeOf(Long.TYPE, Either.class, Projections.of(TypeFactory.typeOf(String.class)));
            case 27:
                return TypeFactory.typeOf(ExpoCalendar.class);
            case 28:
                return TypeFactory.typeOf(EventInputRecord.class);
            // Index 29 lands here, and so does any index without a case.
            default:
                return TypeFactory.typeOf(ExpoCalendar.class);
        }
    }
}
