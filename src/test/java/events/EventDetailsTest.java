/*
 * Drives the event detail screen under Robolectric against a local back end and checks what it
 * shows and how its calendar button adds and removes the event. setUp starts the server and
 * registers the test calendar provider under CalendarContract.AUTHORITY, so the fragment's
 * calendar writes and this class's queries reach the same provider. open() goes through the app's
 * own launcher, then builds the ContentActivity from the intent it records and returns the loaded
 * fragment. tap() and calendarEvents() press the button and read back the provider's rows.
 * BaseActivity.started is static state that is set before each test and cleared after it, and
 * tearDown also stops the server and closes the stores.
 */
package events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.activity.BaseActivity;
import app.offers.OfferCalendarTest;
import app.report.ContentActivityLauncher;
import app.report.DateUtils2;
import backend.BackendServer;

/**
 * An event's detail as the agenda, its home widget and event links open it (in a ContentActivity): what it shows of the
 * back end's event, and its action that adds the event to the device calendar (CalendarContract,
 * the provider of OfferCalendarTest) and removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {

    /**
     * Labels the calendar button shows in its two states; every assertion on the button compares
     * its text to one of them.
     */
    private static final String ADD = "Ajouter à mon agenda";
    private static final String REMOVE = "Retirer de mon agenda";

    /**
     * Reassigned in the first test after it stops the server, so tearDown always has a running
     * instance to stop.
     */
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        // Registered before any screen opens, so the fragment's insert, delete and lookup calls
        // resolve to this provider instead of failing for an unknown authority.
        Robolectric.setupContentProvider(OfferCalendarTest.CalendarProvider.class, CalendarContract.AUTHORITY);
        // the app's tasks run their work at once; their callbacks wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the content is synced: no full sync when the screen starts
        BaseActivity.started = true;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The flag is static and outlives the test, so it is cleared for whatever runs next.
        BaseActivity.started = false;
        Stores.closeAll();
    }

    private static void allowCalendar() {
        // Grants both read and write; the permission-request test calls this only after its first
        // tap, so that first tap takes the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }

    /** The detail of the event in a ContentActivity, as the agenda's rows and its home widget open it, once loaded. */
    private static EventDetailsFragment open(int eventId) {
        // A throwaway host activity: its shadow records the intent the launcher starts instead of
        // running it.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt(EventDetailsFragment.ARG_EVENT_ID, eventId);
        ContentActivityLauncher.startContentActivity(EventDetailsFragment.class, args, home, true);
        // Pops the recorded intent; building ContentActivity from it reproduces the screen exactly
        // as the launcher set it up.
        Intent next = shadowOf(home).getNextStartedActivity();
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        // Runs the task callbacks posted to the main looper, so the event is fetched and bound
        // before any assertion reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // The last fragment in the manager is taken as the detail screen.
        return (EventDetailsFragment) fragments.get(fragments.size() - 1);
    }

    private static String text(EventDetailsFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void tap(EventDetailsFragment fragment) {
        // Idling after the click lets the calendar work's callback update the button label before
        // the caller checks it.
        fragment.getView().findViewById(R.id.calendarButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles and start times (ms) of the events the device calendar holds. */
    private static List<String> calendarEvents() {
        List<String> events = new ArrayList<>();
        // Try-with-resources closes the cursor even if an assertion in the loop body throws; the
        // projection order fixes index 0 as title, 1 as start and 2 as location.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.EVENT_LOCATION}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each row becomes "title @startMillis location", so the assertions compare one
                // string per calendar event.
                events.add(cursor.getString(0) + " @" + cursor.getLong(1) + " " + cursor.getString(2));
            }
        }
        return events;
    }

    @Test
    public void theDetailShowsTheEventAndAddsItToTheCalendarThenRemovesIt() throws IOException {
        allowCalendar();
        EventDetailsFragment detail = open(1);
        assertEquals("Concert du Nouvel An", text(detail, R.id.title));
        assertEquals("Concert du Nouvel An", detail.getTitle());
        // The back end's times are in seconds; formatting them with the fragment's own context
        // gives the same locale and pattern the screen uses.
        assertEquals(DateUtils2.formatDateRange(1798822800L, 1798830000L, detail.getContext()), text(detail, R.id.dates));
        assertEquals("Opéra\n4 rue Saint-François-de-Paule", text(detail, R.id.eventLocation));
        WebView description = detail.getView().findViewById(R.id.description);
        // The description is HTML handed to the WebView through loadDataWithBaseURL, so the
        // shadow's record of the last call is checked for the paragraph.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<p>L'orchestre philharmonique joue Strauss et Offenbach.</p>"));
        assertEquals(ADD, text(detail, R.id.calendarButton));

        tap(detail);
        // The calendar row stores the start in milliseconds, 1798822800 × 1000 = 1798822800000.
        // Its location holds only the first line of the displayed location.
        assertEquals(List.of("Concert du Nouvel An @1798822800000 Opéra"), calendarEvents());
        assertEquals(REMOVE, text(detail, R.id.calendarButton));

        // opened again, from the stored event with the back end gone, it is known to be in the calendar
        server.stop();
        // Built with the server stopped, so the title and the remove label can only come from the
        // stored event and the recorded calendar state.
        EventDetailsFragment again = open(1);
        assertEquals("Concert du Nouvel An", text(again, R.id.title));
        assertEquals(REMOVE, text(again, R.id.calendarButton));

        tap(again);
        assertTrue(calendarEvents().isEmpty());
        assertEquals(ADD, text(again, R.id.calendarButton));
        // A fresh screen also shows the add label, so the removal was recorded and is not just the
        // old screen's button text.
        assertEquals(ADD, text(open(1), R.id.calendarButton));
        // Restarted on the same port, so anything still pointing at that port finds a server and
        // tearDown has one to stop.
        server = BackendServer.start(server.port());
    }

    @Test
    public void withoutCalendarAccessTheActionAsksForItThenAddsTheEvent() {
        // No permissions are granted, so the tap must request them instead of writing to the
        // calendar.
        EventDetailsFragment detail = open(3);
        tap(detail);
        assertTrue(calendarEvents().isEmpty());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                shadowOf(detail.getActivity()).getLastRequestedPermission().requestedPermissions);

        allowCalendar();
        // Grants first, then calls the callback directly with granted results, as the system would
        // after the dialog; after that the fragment carries on with the add it was asked for.
        detail.onRequestPermissionsResult(205, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // 1800000000 seconds × 1000 gives the 1800000000000 ms start stored in the calendar row.
        assertEquals(List.of("Course de la Baie des Anges @1800000000000 Promenade"), calendarEvents());
        assertEquals(REMOVE, text(detail, R.id.calendarButton));
    }

    @Test
    public void anEventTheBackEndNoLongerHasShowsTheErrorState() {
        // An id the back end does not know: the load fails, the error layout is shown and the
        // title stays empty.
        EventDetailsFragment detail = open(99);
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.errorLayout).getVisibility());
        assertEquals("", text(detail, R.id.title));
    }
}
