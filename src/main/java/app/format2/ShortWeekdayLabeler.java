/*
 * Labels a weekday with its short display name in the default locale, which is read again on every
 * call.
 */
package app.format2;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public final class ShortWeekdayLabeler implements WeekdayLabeler {

    @Override
    public CharSequence label(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }

}
