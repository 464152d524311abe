/*
 * Keeps a month picker's current month and label in step with horizontal scrolling. On each scroll
 * it takes an adapter position from the layout manager, adds that many months to the bounds' start
 * month, stores the result in the parent, writes the formatted month into the label, and passes
 * the month offset to setMonthIndex.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends ScrollListenerBase {
    public final MonthPickerFragment parent;
    public final com.google.android.material.datepicker.d calendar;

    public MonthScrollListener(MonthPickerFragment parent, com.google.android.material.datepicker.d d) {
        this.parent = parent;
        this.calendar = d;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position;
        DateBounds bounds = this.calendar.d;
        RecyclerView recyclerView2 = this.parent.recyclerView;
        // With a negative dx the position comes from the child that N0 returns, or -1 when it
        // returns none; otherwise L0 supplies it.
        if (dx < 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView2.getLayoutManager();
            View firstVisible = linearLayoutManager.N0(0, linearLayoutManager.v(), false);
            if (firstVisible == null) {
                position = -1;
            } else {
                position = LayoutManagers.positionOf(firstVisible);
            }
        } else {
            position = ((LinearLayoutManager) recyclerView2.getLayoutManager()).L0();
        }
        Calendar monthCalendar = UtcDates.copy(bounds.startMonth.calendar);
        // Field 2 is Calendar.MONTH, so a start of January 2020 with position 14 gives March 2021,
        // and position -1 gives December 2019.
        monthCalendar.add(2, position);
        this.parent.currentMonth = new CalendarMonth(monthCalendar);
        TextView textView = this.parent.monthLabel;
        Calendar firstDay = UtcDates.copy(bounds.startMonth.calendar);
        firstDay.add(2, position);
        // Field 5 is Calendar.DAY_OF_MONTH, so the label is built from the first day of that
        // month.
        firstDay.set(5, 1);
        Calendar utcDay = UtcDates.copy(firstDay);
        utcDay.get(2);
        utcDay.get(1);
        utcDay.getMaximum(7);
        utcDay.getActualMaximum(5);
        utcDay.getTimeInMillis();
        long timeInMillis = utcDay.getTimeInMillis();
        // Uses the pattern yMMMM in the device's default locale.
        String format = UtcDates.formatter("yMMMM", Locale.getDefault()).format(new Date(timeInMillis));
        textView.setText(format);
        // The index passed is the number of months from the start month to the new current month,
        // which equals position.
        this.parent.setMonthIndex(bounds.startMonth.monthsUntil(this.parent.currentMonth));
    }
}
