/*
 * Turns Unix timestamps in seconds into display strings built from Android string resources, using
 * the device's default locale and time zone for calendar fields. Most methods go through
 * getCalendar, which multiplies by 1000 before setting the time. formatDateRangeDetailed holds the
 * range logic, and formatDateRange and formatStartDate call it with fixed arguments.
 * formatRelativeTime takes milliseconds instead, divides by 1000 to reuse getCalendar, and for
 * older times falls back to formatStartDate. Month names pass through StringUtils2.capitalize, and
 * a Context is needed to resolve the R.string keys.
 */
package app.report;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.obnolor.metropolitain.R;

public class DateUtils2 {

    // Checks if two dates are on the same day.
    public static boolean isSameDay(long dateTime1, long dateTime2) {
        // Both arguments are seconds and the product is long. Year and day-of-year are compared in
        // the default zone, so 23:59 and 00:01 the next day give false although they are two
        // minutes apart.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(dateTime1*1000);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(dateTime2*1000);

        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }

    // Returns a Calendar with timestamp, for default locale.
    public static Calendar getCalendar(Long timestamp) {
        Calendar calendarEvent = Calendar.getInstance(Locale.getDefault());
        // timestamp is in seconds; a null Long throws NullPointerException on unboxing here.
        calendarEvent.setTimeInMillis(timestamp * 1000);
        return calendarEvent;
    }

    // Format Date object.
    public static String formatDate(Date date, String pattern) {
        // A null date yields null instead of an exception.
        if (date != null) {
            DateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            return simpleDateFormat.format(date);
        }
        return null;
    }

    // Format timestamp
    public static String formatTimestamp(int timestamp, String pattern) {
        // Unlike formatDate, this uses the constructor without a locale, which formats with the
        // default locale.
        DateFormat formatter = new SimpleDateFormat(pattern);
        // The L suffix makes the product long; timestamp * 1000 in int arithmetic would overflow
        // for any value above 2147483 seconds.
        Date date = new Date(timestamp * 1000L);
        return formatter.format(date).toString();
    }


    // Returns a formatted String for a single day with the timestamp of the day.
    public static String formatSingleDay(long timestamp, Context context) {
        Calendar calendarDate = getCalendar(timestamp);

        String day = String.format(Locale.getDefault(), "%d", calendarDate.get(Calendar.DAY_OF_MONTH));
        String month = StringUtils2.capitalize(calendarDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
        String year = String.format(Locale.getDefault(), "%d", calendarDate.get(Calendar.YEAR));

        // The resource receives day, month and year in that order, each already a String.
        return context.getString(R.string.single_day_all, day, month, year);
    }

    // Returns a formatted date from two timestamps.
    public static String formatDateRange(long timestampStart, long timestampStop, Context context) {
        return formatDateRangeDetailed(timestampStart, timestampStop, context, false);
    }

    /**
     * isSmall picks Calendar.SHORT month names instead of LONG. The first matching case sets the
     * layout: stop 0 or before start gives the start date with its hour. Equal stamps give the
     * date alone at midnight, or the date with its hour otherwise. The same calendar day gives one
     * date with two hours. The same hour text on different days gives two dates, with the hours
     * dropped at midnight. Anything else gives two dates with two hours. Years are appended to
     * both months only when they differ.
     */
    public static String formatDateRangeDetailed(long timestampStart, long timestampStop, Context context, boolean isSmall) {
        Calendar calendarDateStart = getCalendar(timestampStart);
        Calendar calendarDateStop = getCalendar(timestampStop);

        String dayStart = String.format(Locale.getDefault(), "%d", calendarDateStart.get(Calendar.DAY_OF_MONTH));
        String monthStart = StringUtils2.capitalize(calendarDateStart.getDisplayName(Calendar.MONTH, isSmall ? Calendar.SHORT : Calendar.LONG, Locale.getDefault()));
        // format_hours receives the hour of day and the minute as ints, so its text depends on
        // that resource.
        String hoursStart = context.getString(R.string.format_hours, (calendarDateStart.get(Calendar.HOUR_OF_DAY)), calendarDateStart.get(Calendar.MINUTE));

        String yearStart = String.format(Locale.getDefault(), "%d", calendarDateStart.get(Calendar.YEAR));

        String dayStop = String.format(Locale.getDefault(), "%d", calendarDateStop.get(Calendar.DAY_OF_MONTH));
        // monthStop is not passed through capitalize, so it keeps the case getDisplayName returns.
        String monthStop = calendarDateStop.getDisplayName(Calendar.MONTH, isSmall ? Calendar.SHORT : Calendar.LONG, Locale.getDefault());
        String hoursStop = context.getString(R.string.format_hours, (calendarDateStop.get(Calendar.HOUR_OF_DAY)), calendarDateStop.get(Calendar.MINUTE));

        String yearStop = String.format(Locale.getDefault(), "%d", calendarDateStop.get(Calendar.YEAR));

        // formatStartDate passes 0 as stop to reach this start-only branch; a stop earlier than
        // start lands here too.
        if (timestampStop == 0 || timestampStop < timestampStart) {
            // Single Day
            return context.getString(R.string.single_day, dayStart, monthStart, hoursStart);
        } else if (timestampStart == timestampStop) {
            // Same start and stop
            if (calendarDateStart.get(Calendar.HOUR_OF_DAY) == 0 && calendarDateStart.get(Calendar.MINUTE) == 0) {
                return context.getString(R.string.single_day_complete, dayStart, monthStart);
            } else {
                return context.getString(R.string.event_format_all_day_same_hours, dayStart, monthStart, hoursStart);
            }
        } else if (dayStart.equals(dayStop) && monthStart.equalsIgnoreCase(monthStop) && (calendarDateStart.get(Calendar.YEAR) == calendarDateStop.get(Calendar.YEAR))) {
            return context.getString(R.string.event_format_all_day, dayStart, monthStart, hoursStart, hoursStop);
        } else if (hoursStart.equals(hoursStop)) {
            if (calendarDateStart.get(Calendar.HOUR_OF_DAY) == 0 && calendarDateStart.get(Calendar.MINUTE) == 0) {
                if (yearStart.equalsIgnoreCase(yearStop)) {
                    return context.getString(R.string.event_format_no_hours, dayStart, monthStart, dayStop, monthStop);
                } else {
                    // When the years differ, each month gets a space and its own year appended, so
                    // both ends show a year.
                    return context.getString(R.string.event_format_no_hours, dayStart, monthStart + " " + yearStart, dayStop, monthStop + " " + yearStop);
                }
            } else {
                if (yearStart.equalsIgnoreCase(yearStop)) {
                    return context.getString(R.string.event_format_same_hours, dayStart, monthStart, dayStop, monthStop, hoursStart);
                } else {
                    return context.getString(R.string.event_format_same_hours, dayStart, monthStart + " " + yearStart, dayStop, monthStop + " " + yearStop, hoursStart);
                }
            }
        } else {
            if (yearStart.equalsIgnoreCase(yearStop)) {
                return context.getString(R.string.dates_hours, dayStart, monthStart, hoursStart, dayStop, monthStop, hoursStop);
            } else {
                return context.getString(R.string.dates_hours, dayStart, monthStart + " " + yearStart, hoursStart, dayStop, monthStop + " " + yearStop, hoursStop);
            }

        }
    }

    public static String formatStartDate(long timestampStart, Context context) {
        // A stop of 0 forces the first branch of formatDateRangeDetailed, giving the single_day
        // string with the start hour.
        return formatDateRangeDetailed(timestampStart, 0, context, false);
    }

    public static String formatHour(Integer timestamp, Context context) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The 1000L keeps the product long; a null Integer throws on unboxing.
        calendar.setTimeInMillis(timestamp * 1000L);
        // Only the hour of day is passed; minutes are ignored.
        return context.getString(R.string.hour_format, calendar.get(Calendar.HOUR_OF_DAY));
    }

    // localTime is in milliseconds.
    public static String formatRelativeTime(long localTime, Context context) {
        if (context == null)
            return null;

        // getTimeInMillis is epoch milliseconds whatever the zone, so the GMT calendar just
        // supplies the current instant.
        Calendar calendarTimeZone = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        long now = calendarTimeZone.getTimeInMillis();

        // Future times and values of zero or below return null, the same result as a null context.
        if (localTime > now || localTime <= 0) {
            return null;
        }

        // Dividing by 1000 turns milliseconds back into seconds for getCalendar, which multiplies
        // again; the sub-second part is dropped.
        Calendar calendarDate = getCalendar(localTime / 1000);

        int hours = calendarDate.get(Calendar.HOUR_OF_DAY);
        int minutes = calendarDate.get(Calendar.MINUTE);

        long delta = now - localTime;

        // Less than 1 minute
        if (delta < 60 * 1000) {
            return context.getResources().getString(R.string.just_now);
        }

        // Between 1m and 1h30
        if (delta < 60 * 2 * 1000) {
            return context.getResources().getString(R.string.a_minute_ago);
        }

        if (delta < 60 * 50 * 1000) {
            // Whole minutes, truncated: a delta of 185 000 ms gives "3", so this branch shows 2 to
            // 49.
            return String.format(context.getResources().getString(R.string.minutes_ago), String.valueOf(delta / (60 * 1000)));
        }

        // From 50 minutes up to just under 90 minutes.
        if (delta < 90 * 60 * 1000) {
            return context.getResources().getString(R.string.an_hour_ago);
        }

        // 24*60*60*1000 = 86 400 000 still fits in an int, so these int products compare correctly
        // with the long delta.
        if (delta < 24 * 60 * 60 * 1000) {
            // Truncated hours: 90 minutes (5 400 000 ms) gives 1, and the largest result is 23.
            return String.format(context.getResources().getString(R.string.hours_ago), String.valueOf(delta / (60 * 60 * 1000)));
        }
        // The yesterday label is chosen by elapsed time (24 to under 48 hours), not by calendar
        // day.
        if (delta < 2 * 24 * 60 * 60 * 1000) {
            // A time of exactly 00:00 in the default zone drops the time part.
            String time = new SimpleDateFormat("HH:mm").format(new Date(localTime));
            if (time.equalsIgnoreCase("00:00")) {
                return context.getResources().getString(R.string.yesterday);
            }
            return context.getResources().getString(R.string.yesterday) + " " + time;
        } else {
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            Date date = new Date(localTime);
            String time = formatter.format(date);
            // The year comes from a separate yyyy formatter on the same Date, in the default zone.
            DateFormat formatter_year = new SimpleDateFormat("yyyy");
            String year = formatter_year.format(date);
            // At exactly local midnight, the day, capitalized month and year are shown without any
            // hour.
            if (time.equalsIgnoreCase("00:00")) {
                String day = String.format(Locale.getDefault(), "%d", calendarDate.get(Calendar.DAY_OF_MONTH));
                String month = StringUtils2.capitalize(calendarDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
                return context.getString(R.string.single_day_all, day, month, year);
            }
            // Reuses the start-only single_day string and removes every occurrence of the
            // format_hours text for hour 0 and minute 0.
            return formatStartDate(localTime / 1000, context).replace(context.getString(R.string.format_hours, 0, 0), "");
        }
    }
}
