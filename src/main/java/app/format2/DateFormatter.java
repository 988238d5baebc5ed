/*
 * Formats a calendar day as text; by default, its day-of-month number.
 */
package app.format2;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DateFormatter {

    DateFormatter defaultFormatter = new DayOfMonthFormatter();

    String format(CalendarDay date);

}
