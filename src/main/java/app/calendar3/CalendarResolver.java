/*
 * Finds or creates the device calendar for one follow type and returns it as ConfigData, with the
 * provider calendar id held in its version field. The calendar name comes from a string resource
 * and is first looked up in the TagStore. With WRITE_CALENDAR permission and no stored entry, the
 * provider is searched for a calendar owned by the app package with that name. A found or stored
 * calendar then has its cached list filled by loadItems. If none is found, a local calendar is
 * created and saved to the TagStore. Without the permission, the TagStore result is returned as
 * is, possibly null, and the provider is not touched.
 */
package app.calendar3;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

import domain.Offer;
import app.base.BaseTask;
import app.content.CalendarMapper;
import app.content.EventMapper;
import app.database.TagStore;
import app.model.sync.ConfigData;
import app.model3.EventItem;
import app.offer.OfferMapper;
import app.ixvetro.IxveTroMapper;

/**
 * Finds or creates the local calendar of a follow type and loads its items.
 */
public class CalendarResolver extends BaseTask<ConfigData> {

    /**
     * Selects the calendar name and which cached list loadItems fills.
     */
    private CalendarMapper.FollowType type;

    public CalendarResolver(CalendarMapper.FollowType type) {
        this.type = type;
    }

    /**
     * The default label falls through to event, so any unlisted type gets the agenda name. The
     * returned name serves as the calendar NAME, its display name, and the TagStore key.
     */
    public static String getCalendarName(CalendarMapper.FollowType followType) {

        int nameRessource;
        switch (followType) {
            case young:
                nameRessource = R.string.young_name;
                break;
            case old:
                nameRessource = R.string.old_name;
                break;
            default:
            case event:
                nameRessource = R.string.agenda_name;
                break;
        }
        return NCAApp.getCurrentInstance().getApplicationContext().getString(nameRessource);
    }

    /**
     * Loads all items from calendar database table into item list
     */
    private void loadItems(ConfigData calendar) {

        // Reads the ids of the calendar's non-deleted events, then checks all stored items against
        // each id. A list that is already non-empty is never rebuilt. For example, 3 event rows
        // and 50 stored offers give 3 full scans, or 150 comparisons.
        Context context = NCAApp.getCurrentInstance().getApplicationContext();
        String projectionValues[] = new String[]{CalendarContract.Events._ID};
        // The calendar id comes from the version field. "0" excludes rows the provider has flagged
        // as deleted.
        String selectionValues[] = new String[]{Long.toString(calendar.getVersion()), "0"};
        String selection = "((" + CalendarContract.Events.CALENDAR_ID + " = ?) AND (" + CalendarContract.Events.DELETED + " = ?))";

        Cursor cursor;
        cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projectionValues, selection, selectionValues, null);
        // With no rows, every list is left unchanged and nothing is saved.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            switch (type) {
                case young:
                    if (calendar.getHeaders() == null || calendar.getHeaders().size() == 0) {
                        List<Offer> headers = new ArrayList<Offer>();
                        do {
                            // The full item list is fetched again for every cursor row, and each
                            // item whose event id equals the current row id is kept.
                            List<Offer> items = IxveTroMapper.getInstance().getAll();
                            for (Offer item : items) {
                                if (item.getCalendarEventId() == cursor.getLong(0)) {
                                    headers.add(item);
                                }
                            }
                        }
                        while (cursor.moveToNext());
                        cursor.close();
                        calendar.setHeaders(headers);
                        // The filled list is persisted through CalendarMapper, so it is not
                        // rebuilt while it stays non-empty.
                        CalendarMapper.saveCalendar(calendar);
                    }
                    break;
                case old:
                    if (calendar.getFooters() == null || calendar.getFooters().size() == 0) {
                        if (cursor.getCount() > 0) {
                            List<Offer> footers = new ArrayList<Offer>();
                            do {
                                // Footers are rebuilt the same way from OfferMapper's stored
                                // models.
                                List<Offer> items = OfferMapper.getInstance().loadAllModels();
                                for (Offer item : items) {
                                    if (item.getCalendarEventId() == cursor.getLong(0)) {
                                        footers.add(item);
                                    }
                                }
                            }
                            while (cursor.moveToNext());
                            cursor.close();
                            calendar.setFooters(footers);
                            CalendarMapper.saveCalendar(calendar);
                        }
                    }
                    break;
                case event:
                    if (calendar.getItems() == null || calendar.getItems().size() == 0) {
                        List<EventItem> items = new ArrayList<EventItem>();
                        do {
                            // Entries are matched on getStartTime against the row id.
                            // EventIdLookup also returns getStartTime as the event id for this
                            // type.
                            List<EventItem> entries = EventMapper.getInstance().getAllEventEntries();
                            for (EventItem item : entries) {
                                if (item.getStartTime() == cursor.getLong(0)) {
                                    items.add(item);
                                }
                            }
                        }
                        while (cursor.moveToNext());
                        cursor.close();
                        calendar.setItems(items);
                        CalendarMapper.saveCalendar(calendar);
                    }
                    break;
            }
        }
        // Each branch closes the cursor only when it fills its list. This closes it in every other
        // case: the list was already filled, or there were no rows.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override
    public ConfigData execute() {

        ConfigData calendar = null;
        Context context = NCAApp.getCurrentInstance().getApplicationContext();
        String name = getCalendarName(type);

        // read the calendar out of the tag store
        calendar = CalendarMapper.toCalendarDto(TagStore.getInstance().getTagByName(name));

        // All provider reads and writes require WRITE_CALENDAR. Without it, even a stored calendar
        // is returned without loadItems.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            if (calendar == null) {
                String projectionValues[] = new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
                // Matches calendars whose account is the app package, whose NAME is the resolved
                // name, and which are not deleted.
                String selection = "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND (" + CalendarContract.Calendars.NAME + " = ?) AND (" + CalendarContract.Calendars.DELETED + " = ?))";
                String selectionValues[] = new String[]{context.getPackageName(), name, "0"};
                Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projectionValues, selection, selectionValues, null);
                while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
                    long calendarId = cursor.getLong(0);
                    String accountName = cursor.getString(1);
                    String display_name = cursor.getString(2);
                    // The display name and account are re-checked per row. Closing the cursor on
                    // the first match ends the loop through isClosed, so the first match wins.
                    if (display_name.equals(name) && accountName.equals(context.getPackageName())) {
                        calendar = new ConfigData();
                        calendar.setVersion(calendarId);
                        calendar.setTitle(name);
                        calendar.setCode(name);
                        // Saved so the next execute finds the calendar in the TagStore without
                        // querying the provider.
                        CalendarMapper.saveCalendar(calendar);
                        cursor.close();
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            if (null != calendar) {
                // Runs for a stored or found calendar. A calendar created below skips it, since it
                // has no events yet.
                loadItems(calendar);
            }
            if (calendar == null) {

                ContentValues values = new ContentValues();

                values.put(CalendarContract.Calendars.ACCOUNT_NAME, context.getPackageName());
                // The calendar is created as a local account named after the app package, which is
                // the same account the search above matches on.
                values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
                values.put(CalendarContract.Calendars.NAME, name);
                values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
                values.put(CalendarContract.Calendars.CALENDAR_COLOR, context.getResources().getColor(R.color.nca_blue));
                values.put(CalendarContract.Calendars.OWNER_ACCOUNT, name);
                values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
                // Uses the device's default time zone at creation time.
                values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());

                // The provider lets only a sync adapter insert calendars, so the URI carries
                // CALLER_IS_SYNCADAPTER plus the account name and type.
                Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
                builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, context.getPackageName());
                builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
                builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");

                Uri uri = context.getContentResolver().insert(builder.build(), values);

                // A failed insert yields null, which AddToCalendarTask treats as no calendar.
                if (uri == null)
                    return null;

                // The new calendar id is the last path segment of the returned URI, and it becomes
                // the version field.
                long calendarId = Long.parseLong(uri.getLastPathSegment());
                calendar = new ConfigData();
                calendar.setVersion(calendarId);
                calendar.setTitle(name);
                calendar.setCode(name);
                TagStore.getInstance().save(CalendarMapper.toCalendarEntity(calendar));
            }
        }
        return calendar;
    }
}
