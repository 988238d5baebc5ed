/*
 * Maps a day of the week to one of exactly seven caller-supplied labels.
 */
package app.format2;

import org.threeten.bp.DayOfWeek;

public class ArrayWeekdayLabeler implements WeekdayLabeler {

    private final CharSequence[] labels;

    public ArrayWeekdayLabeler(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence label(DayOfWeek day) {
        // DayOfWeek values run from 1 for Monday to 7 for Sunday, so Monday reads labels[0] and
        // Sunday reads labels[6].
        return labels[day.getValue() - 1];
    }

}
