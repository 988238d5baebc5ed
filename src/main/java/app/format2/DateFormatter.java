package app.format2;

import calendar.CalendarDay;

public interface DateFormatter {

    /**
     * Shared instance built when the interface initialises, fixing its locale then.
     */
    DateFormatter defaultFormatter = new DayOfMonthFormatter();

    String format(CalendarDay date);

}
