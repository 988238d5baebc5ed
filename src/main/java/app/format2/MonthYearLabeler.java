/*
 * Captions a calendar day's month; the default uses a month-year pattern.
 */
package app.format2;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface MonthYearLabeler {

    MonthYearLabeler defaultLabeler = new MonthYearPatternLabeler();

    CharSequence label(CalendarDay day);

}
