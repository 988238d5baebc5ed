/*
 * Captions a month with a threeten formatter, by default the pattern "LLLL yyyy": the full
 * standalone month name, a space, then the year.
 */
package app.format2;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.format.DateTimeFormatter;

public class MonthYearPatternLabeler implements MonthYearLabeler {

    private final DateTimeFormatter formatter;

    public MonthYearPatternLabeler() {
        this(DateTimeFormatter.ofPattern("LLLL yyyy"));
    }

    @Override
    public CharSequence label(CalendarDay day) {
        return formatter.format(day.getDate());
    }

    public MonthYearPatternLabeler(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

}
