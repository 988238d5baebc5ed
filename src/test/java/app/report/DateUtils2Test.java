/*
 * Checks the French texts DateUtils2 builds for event start dates and ranges from epoch seconds,
 * and for relative notification times from epoch milliseconds. setUp pins the default locale and
 * time zone before anything is computed, and tearDown restores them, so the expected hours and
 * month words do not depend on the machine running the tests.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The date texts of events and notifications, through the app's string resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtils2Test {
    /**
     * The defaults are saved in setUp so that tearDown can restore what the JVM had, because
     * Locale and TimeZone defaults are global to every later test.
     */
    private Locale locale;
    private TimeZone zone;
    private Context context;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    /**
     * Turns a wall-clock time in the default zone into epoch seconds. The month is 1-based here
     * and is shifted to Calendar's 0-based index, so 3 becomes index 2. clear() zeroes the seconds
     * and milliseconds, so hour 14 minute 5 gives a value that falls exactly on the minute.
     */
    private static long seconds(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void dateRangePicksTheTextForEachCase() {
        long start = seconds(2026, 3, 12, 14, 5);
        assertEquals("Le 12 Mars à 14h05", DateUtils2.formatStartDate(start, context));
        assertEquals("Le 12 Mars", DateUtils2.formatDateRange(seconds(2026, 3, 12, 0, 0), seconds(2026, 3, 12, 0, 0), context));
        assertEquals("Le 12 Mars de 14h05 à 18h30", DateUtils2.formatDateRange(start, seconds(2026, 3, 12, 18, 30), context));
        // When both ends are at midnight on different days, the range is written with days only.
        assertEquals("Du 12 Mars au 14 mars", DateUtils2.formatDateRange(seconds(2026, 3, 12, 0, 0), seconds(2026, 3, 14, 0, 0), context));
        // A time shared by both ends is written once, at the end; the next case shows that
        // differing times are written on each end.
        assertEquals("Du 12 Mars au 14 mars à 14h05", DateUtils2.formatDateRange(start, seconds(2026, 3, 14, 14, 5), context));
        assertEquals("Du 12 Mars à 14h05 au 14 mars à 9h00", DateUtils2.formatDateRange(start, seconds(2026, 3, 14, 9, 0), context));
        // Ends that fall in different years get their years written; every other case above leaves
        // the year out.
        assertEquals("Du 30 Décembre 2026 au 2 janvier 2027",
                DateUtils2.formatDateRange(seconds(2026, 12, 30, 0, 0), seconds(2027, 1, 2, 0, 0), context));
    }

    @Test
    public void relativeTimeCountsBackFromNow() {
        long now = System.currentTimeMillis();
        // Ages are measured against the live clock: under a minute reads as just now, and longer
        // ages count in minutes and then hours. The extra second on the five-minute and three-hour
        // cases keeps the age just past the boundary. A future time, or zero, gives null.
        assertEquals("À l'instant", DateUtils2.formatRelativeTime(now - 30_000, context));
        assertEquals("Il y a une minute", DateUtils2.formatRelativeTime(now - 90_000, context));
        assertEquals("Il y a 5 minutes", DateUtils2.formatRelativeTime(now - 5 * 60_000 - 1_000, context));
        assertEquals("Il y a une heure", DateUtils2.formatRelativeTime(now - 60 * 60_000, context));
        assertEquals("Il y a 3 heures", DateUtils2.formatRelativeTime(now - 3 * 60 * 60_000 - 1_000, context));
        assertNull(DateUtils2.formatRelativeTime(now + 60_000, context));
        assertNull(DateUtils2.formatRelativeTime(0, context));
    }
}
