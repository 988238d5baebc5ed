/*
 * Labels a calendar month with a name from a caller-supplied array, followed by a space and the
 * year.
 */
package app.format2;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class ArrayMonthYearLabeler implements MonthYearLabeler {

    private final CharSequence[] labels;

    public ArrayMonthYearLabeler(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence label(CalendarDay day) {
        // Months are 1-based, so month 3 reads labels[2]; index 11 is the highest ever read, which
        // is why 12 is the minimum length.
        return new SpannableStringBuilder()
                .append(labels[day.getMonth() - 1])
                .append(" ")
                .append(String.valueOf(day.getYear())
                );
    }

}
