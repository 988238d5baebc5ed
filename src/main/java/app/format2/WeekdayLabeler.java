/*
 * Turns a day of the week into a label; by default, its short name.
 */
package app.format2;

import org.threeten.bp.DayOfWeek;

public interface WeekdayLabeler {

    WeekdayLabeler defaultLabeler = new ShortWeekdayLabeler();

    CharSequence label(DayOfWeek day);

}
