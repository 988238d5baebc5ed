/*
 * Formats a calendar day as its day-of-month number, using the pattern "d" in the default locale
 * unless another formatter is passed in.
 */
package app.format2;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

public class DayOfMonthFormatter implements DateFormatter {

    private final DateTimeFormatter formatter;

    public DayOfMonthFormatter() {
        this(DateTimeFormatter.ofPattern("d", Locale.getDefault()));
    }

    @Override
    public String format(CalendarDay date) {
        // Pattern "d" adds no leading zero, so day 5 gives "5".
        return formatter.format(date.getDate());
    }

    public DayOfMonthFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
}
