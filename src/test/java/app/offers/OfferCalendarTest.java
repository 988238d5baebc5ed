/*
 * Checks the offer detail's calendar action against the local back end from Backend.start(). setUp
 * grants the calendar permissions and registers CalendarProvider under CalendarContract.AUTHORITY,
 * so the calendar tasks' ContentResolver calls land in an SQLite database held in memory.
 * openDetail has DetailPresenter load an offer and waits until it reports whether the offer is in
 * the calendar. addThenRemove then adds the offer, checks the event row, opens the detail again,
 * removes the event and checks that the status has gone back to false.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

import app.calendar3.AddToCalendarTask;
import app.calendar3.RemoveFromCalendarTask;
import app.detail.DetailPresenter;
import backend.BackendServer;
import domain.Offer;

/**
 * The offer detail's calendar action, as OfferDetailsFragment runs it: the detail presenter loads
 * the offer from the back end's stand-in and tells whether it is in the device calendar, and the
 * calendar tasks add it to and remove it from the device calendar (CalendarContract, here a provider
 * on an SQLite database in memory, as Robolectric has none).
 */
@RunWith(RobolectricTestRunner.class)
public class OfferCalendarTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // The permissions are granted before any calendar task reaches the resolver.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // The provider is set up again in each test, and its onCreate makes a new database, so
        // every test starts with empty tables.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Stores.closeAll();
    }

    /** The detail screen's presenter once it has loaded the offer and its calendar status. */
    private static DetailPresenter openDetail(Offer.OfferType type, int id) throws InterruptedException {
        // A single slot written by the view callbacks; it stays null until the presenter answers.
        Object[] outcome = new Object[1];
        DetailPresenter presenter = new DetailPresenter(type, id);
        // onItemLoaded is ignored, and only a status or an error ends the wait.
        presenter.setItem(new DetailPresenter.DetailView() {
            @Override
            public void onItemLoaded(Offer offer) {
            }

            @Override
            public void onStatus(Boolean enabled) {
                outcome[0] = enabled;
            }

            @Override
            public void onError(ServiceException exception, boolean hasContent) {
                outcome[0] = exception;
            }
        });
        // After release() the loop idles the main looper for up to 500 rounds of 10 ms, about 5 s,
        // until a callback fills the slot.
        presenter.release();
        for (int i = 0; i < 500 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The check passes only if the status that was delivered matches isEnabled(); an error or
        // no answer at all makes it fail.
        assertEquals(presenter.isEnabled(), outcome[0]);
        return presenter;
    }

    /** The titles and start times (ms) of the events the device calendar holds. */
    private static List<String> calendarEvents() {
        List<String> events = new ArrayList<>();
        // With a null selection every row of the events table comes back, with only the title and
        // start columns.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each row becomes "title @start", for example "Cinéma à 5 € @" followed by the
                // start time in milliseconds.
                events.add(cursor.getString(0) + " @" + cursor.getLong(1));
            }
        }
        return events;
    }

    private void addThenRemove(Offer.OfferType type, int id, String title) throws InterruptedException {
        DetailPresenter detail = openDetail(type, id);
        Offer offer = detail.getOffer();
        assertEquals(title, offer.getTitle());
        assertFalse(detail.isEnabled());

        assertTrue(new AddToCalendarTask(offer, true).execute());
        // getDateStart is in seconds and DTSTART is stored in milliseconds, and the 1000L does the
        // multiplication in long so the product cannot overflow an int.
        assertEquals(List.of(title + " @" + offer.getDateStart() * 1000L), calendarEvents());

        // the detail opened again finds the offer in the calendar, under the event made for it
        DetailPresenter again = openDetail(type, id);
        assertTrue(again.isEnabled());
        // The event found on reopening is the same one the add task created.
        assertEquals(offer.getCalendarEventId(), again.getOffer().getCalendarEventId());

        assertTrue(new RemoveFromCalendarTask(again.getOffer()).execute());
        assertTrue(calendarEvents().isEmpty());
        // Once the event is removed, a fresh detail reports the offer as not in the calendar.
        assertFalse(openDetail(type, id).isEnabled());
    }

    @Test
    public void theDetailAddsAYoungOfferToTheCalendarAndRemovesIt() throws InterruptedException {
        addThenRemove(Offer.OfferType.young, 1, "Cinéma à 5 €");
    }

    @Test
    public void theDetailAddsASeniorOfferToTheCalendarAndRemovesIt() throws InterruptedException {
        addThenRemove(Offer.OfferType.old, 3, "Opticien : -20 % sur les montures");
    }

    /** The device calendar's provider: its calendars and events tables. */
    public static class CalendarProvider extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) opens a database that lives only in memory and is lost
            // when closed.
            db = SQLiteDatabase.create(null);
            // The column names come from CalendarContract's constants so that the ContentValues
            // keys of the calendar tasks match them. Columns without a type accept any value, and
            // DELETED defaults to 0.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + CalendarContract.Calendars.ACCOUNT_NAME + ", " + CalendarContract.Calendars.ACCOUNT_TYPE + ", "
                    + CalendarContract.Calendars.NAME + ", " + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + ", "
                    + CalendarContract.Calendars.CALENDAR_COLOR + ", " + CalendarContract.Calendars.OWNER_ACCOUNT + ", "
                    + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ", " + CalendarContract.Calendars.CALENDAR_TIME_ZONE + ", "
                    + CalendarContract.Calendars.DELETED + " INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + CalendarContract.Events.CALENDAR_ID + " INTEGER, " + CalendarContract.Events.DTSTART + " INTEGER, "
                    + CalendarContract.Events.DTEND + " INTEGER, " + CalendarContract.Events.TITLE + ", "
                    + CalendarContract.Events.DESCRIPTION + ", " + CalendarContract.Events.EVENT_LOCATION + ", "
                    + CalendarContract.Events.EVENT_TIMEZONE + ", " + CalendarContract.Events.DELETED + " INTEGER DEFAULT 0)");
            return true;
        }

        private static String table(Uri uri) {
            // The first path segment of CalendarContract's events and calendars URIs is "events"
            // or "calendars", which are exactly the table names created above.
            return uri.getPathSegments().get(0);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // No grouping or having clause is applied; the caller's projection, selection and
            // order are passed straight to SQLite.
            return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert(table(uri), null, values);
            // Query parameters are dropped before the row id is appended, so the caller gets back
            // a URI of the form …/events/<id>.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // A URI that ends in a row id deletes just that row; otherwise the caller's selection
            // decides which rows go.
            if (uri.getPathSegments().size() > 1) {
                return db.delete(table(uri), "_id = ?", new String[]{uri.getLastPathSegment()});
            }
            return db.delete(table(uri), selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}

