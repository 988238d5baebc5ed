/*
 * Wraps device-calendar and event operations as ApiClient.Task2 lambdas, so nothing runs until a
 * caller invokes the task: saving, matching and deleting events in the device calendar, fetching
 * one event and loading an event list. Each device-calendar operation first resolves the app
 * calendar through getOrCreateCalendar. It tries a stored tag named after the agenda, then a
 * matching provider calendar, and creates a local calendar if neither exists. The resulting
 * ConfigData carries the calendar id in its version field and the EventItems already written to
 * that calendar. Each item links to its provider row through its start-time field, which holds the
 * row id, and saveAgendaEntry and saveCategory persist every change.
 */
package app.calendar2;

import app.model.sync.ConfigData;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.Html;

import androidx.core.content.ContextCompat;

import app.model3.EventItem;
import app.model3.HtmlDetail;
import app.model3.Section;

import user.User;

import data.idname.IdNameEntry;

import app.model4.Event;
import app.model4.EventSummary;

import task.ApiClient;

import app.api.ServiceRepository;

import app.database.AgendaStore;
import app.database.TagStore;
import app.database.TrackStore;

import app.content.AppState;
import app.content.CalendarMapper;
import app.content.EventMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

/**
 * Creates ApiClient tasks for calendar jobs.
 */
public class CalendarEventTasks {

    /**
     * Compared with the list length in loadEvents to set the section's expanded flag on a normal
     * load; syncPageSize replaces it on a full refresh. Both are 20, so the flag is set once 20 or
     * more events come back.
     */
    private static int defaultPageSize = 20;
    private static int syncPageSize = 20;

    /**
     * The task only captures its arguments; saveEvent resolves the calendar when the task runs and
     * yields false if none is available.
     */
    @SuppressLint("MissingPermission")
    public static ApiClient.Task2<Boolean> saveEventTask(final EventItem item, final HtmlDetail detail) {
        return () -> saveEvent(detail, item);
    }

    /**
     * Used internally as a plain function: the callers here invoke call() directly on their own
     * thread instead of handing the task to ApiClient.
     */
    private static ApiClient.Task2<ConfigData> calendarTask() {
        return CalendarEventTasks::getOrCreateCalendar;
    }


    /**
     * force becomes findEventById's online flag: true skips the local TrackStore lookup and goes
     * straight to the service.
     */
    public static ApiClient.Task2<HtmlDetail> fetchEventTask(final Integer id, final boolean force) {
        return () -> findEventById(force, id);
    }

    /**
     * Passing null for both updated and users makes loadEvents do a full refresh.
     */
    public static ApiClient.Task2<Section> fetchEventsTask(final Long updated, final List<User> users, final List<IdNameEntry> tags) {
        return () -> loadEvents(updated, users, tags);
    }

    public static ApiClient.Task2<Boolean> matchEventTask(final EventItem item) {
        return () -> syncEventId(item);
    }

    /**
     * This method inserts an event in the calendar
     *
     * @param detail event model
     * @return the result of the saving
     */
    private static Boolean saveEvent(final HtmlDetail detail, final EventItem model) throws IOException {

        //Get the default calendar
        ConfigData agenda = calendarTask().call();
        // With no calendar, either because permission is missing and no tag is stored or because
        // calendar creation failed, nothing is written.
        if (agenda == null) {
            return false;
        }

        //get content
        ContentResolver cr = NCAApp.getCurrentInstance().getApplicationContext().getContentResolver();

        //Get event values
        ContentValues values = new ContentValues();

        //Check if the event is not already in the calendar
        String checkQuery = CalendarContract.Events.CALENDAR_ID + " = ? AND "
                + CalendarContract.Events.DTSTART + " = ? AND "
                + CalendarContract.Events.DTEND + " = ? AND "
                + CalendarContract.Events.TITLE + " = ? AND "
                + CalendarContract.Events.DELETED + " = ?";

        // Start and end are scaled by 1000 into the milliseconds the provider stores, e.g. a
        // last-modified value of 1700000000 becomes 1700000000000; the version value gives the end
        // the same way.
        values.put(CalendarContract.Events.DTSTART, detail.getLastModified() * 1000);
        values.put(CalendarContract.Events.DTEND, detail.getVersion() * 1000);
        values.put(CalendarContract.Events.TITLE, detail.getTitle());

        //Check if the event contains at least one character on his "long desc" field
        if (!StringUtils.isEmpty(detail.getBody())) {
            // Html.fromHtml strips the markup so the description holds plain text.
            String desc = Html.fromHtml(detail.getBody()).toString();
            values.put(CalendarContract.Events.DESCRIPTION, desc);
        } else {
            // An empty or null body writes an explicit null description instead of leaving the
            // column out.
            values.put(CalendarContract.Events.DESCRIPTION, (String) null);
        }
        // The calendar id is held in ConfigData's version field.
        values.put(CalendarContract.Events.CALENDAR_ID, agenda.getVersion());
        // Precondition: the detail must have a location, or this line throws.
        values.put(CalendarContract.Events.EVENT_LOCATION, detail.getLocation().getAddress());
        // The event zone is fixed, while the calendar itself is created with the device's default
        // zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Europe/Paris");

        //Check query parameters
        Cursor cur;
        // Binds in order to the five placeholders of checkQuery. Start and end must be scaled
        // exactly as in values, or an existing copy is never matched. DELETED "0" skips rows
        // marked as deleted.
        String[] checkParameters = new String[]{
                Long.toString(agenda.getVersion()),
                Long.toString(detail.getLastModified() * 1000),
                Long.toString(detail.getVersion() * 1000),
                detail.getTitle(),
                "0"};
        String[] projection = new String[]{
                CalendarContract.Events._ID
        };

        //Check if event exist
        cur = cr.query(CalendarContract.Events.CONTENT_URI, projection, checkQuery, checkParameters, null);

        //If the entry already exists, keep the first one and delete the duplicates
        if (cur != null && cur.getCount() > 0) {
            // The first matching row counts as the saved copy. Its _ID goes into the model's
            // start-time field, which deleteEvent later uses to build the delete URI.
            cur.moveToFirst();
            model.setStartTime(cur.getLong(0));
            agenda.addItem(model);
            // Every further row with the same calendar, start, end and title is a duplicate and is
            // deleted by id.
            while (cur.moveToNext()) {
                Uri toDelete = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, cur.getLong(0));
                cr.delete(toDelete, null, null);
            }
            cur.close();
        } else {
            if (cur != null) {
                cur.close();
            }
            //insert in database
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // A null URI means the provider refused the row; the agenda and stores are left
            // untouched.
            if (uri == null) {
                return false;
            }
            // The new row id is the last path segment of the returned URI, e.g. ".../events/42"
            // gives 42.
            model.setStartTime(Long.parseLong(uri.getLastPathSegment()));
            agenda.addItem(model);
        }

        //save
        EventMapper.getInstance().saveAgendaEntry(model);
        // Both paths persist the entry and the agenda that now lists it.
        EventMapper.getInstance().saveCategory(agenda);
        return true;
    }


    /**
     * Returns null only when permission is missing and no tag is stored, or when creating the
     * calendar fails. With permission, a found calendar is also given its item list if that list
     * is empty.
     */
    private static ConfigData getOrCreateCalendar() {
        String agendaName;
        ConfigData agenda;
        long calendarId;

        // The resource string serves as the tag lookup key and as the calendar name and display
        // name.
        agendaName = NCAApp.getCurrentInstance().getApplicationContext().getString(R.string.agenda_name);
        agenda = CalendarMapper.toCalendarDto(TagStore.getInstance().getTagByName(agendaName));

        //get system calendar
        Context ctx = NCAApp.getCurrentInstance().getApplicationContext();

        //check permission
        int permissionCheck = ContextCompat.checkSelfPermission(NCAApp.getCurrentInstance().getApplicationContext(),
                Manifest.permission.WRITE_CALENDAR);

        // Without WRITE_CALENDAR the provider is never queried, and whatever the tag lookup
        // produced, possibly null, is returned.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (agenda == null) {
                //Look for the app's calendar on the device
                String[] projection = {
                        CalendarContract.Calendars._ID,
                        CalendarContract.Calendars.ACCOUNT_NAME,
                        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
                };

                //query
                String queryString = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                        + CalendarContract.Calendars.NAME + " = ? AND "
                        + CalendarContract.Calendars.DELETED + " = ?";

                // Matches non-deleted calendars owned by the app's package name with the agenda
                // name, so a calendar created earlier is found again when no tag is stored.
                final String[] queryParam = new String[]{ctx.getPackageName(), agendaName, "0"};

                Cursor cur = ctx.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, queryString, queryParam, null);

                // A match closes the cursor, and the isClosed check then ends the loop, so the
                // first match wins.
                while (cur != null && !cur.isClosed() && cur.moveToNext()) {
                    calendarId = cur.getLong(0);
                    String name = cur.getString(1);
                    // The account name and display name are checked again in Java before the row
                    // is accepted.
                    if (cur.getString(2).equals(agendaName) && name.equals(ctx.getPackageName())) {
                        agenda = new ConfigData();
                        agenda.setVersion(calendarId);
                        agenda.setTitle(agendaName);
                        agenda.setCode(agendaName);
                        EventMapper.getInstance().saveCategory(agenda);
                        cur.close();
                    }
                }
                // Closes the cursor when no row matched and the loop ran to the end.
                if (cur != null && !cur.isClosed()) {
                    cur.close();
                }
            }

            //Fill the agenda's items from the stored events of this calendar
            if (agenda != null && (agenda.getItems() == null || agenda.getItems().isEmpty())) {
                // Rebuilds the item list of a found or stored agenda whose list is null or empty
                // from the calendar's non-deleted event rows.
                String[] projection = {CalendarContract.Events._ID};

                String checkQuery = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DELETED + " = ?";
                String[] checkParameters = new String[]{Long.toString(agenda.getVersion()), "0"};

                //Find the events of this calendar
                Cursor cur = ctx.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection, checkQuery, checkParameters, null);

                if (cur != null && cur.getCount() > 0) {
                    cur.moveToFirst();
                    ArrayList<EventItem> items = new ArrayList<EventItem>();
                    do {
                        // For each row, every stored EventItem whose start-time field equals the
                        // row's _ID is collected. The cost is rows times stored events, and items
                        // whose rows are gone from the calendar are left out.
                        for (EventItem item : EventMapper.getInstance().getAllEvents()) {
                            if (item.getStartTime() == cur.getLong(0)) {
                                items.add(item);
                            }
                        }
                    } while (cur.moveToNext());
                    cur.close();
                    agenda.setItems(items);
                    EventMapper.getInstance().saveCategory(agenda);
                } else if (cur != null) {
                    cur.close();
                }
            }


            // Reached only with permission, when neither a stored tag nor a provider calendar was
            // found.
            if (agenda == null) {
                //Create the calendar
                ContentValues newCv = new ContentValues();
                newCv.put(CalendarContract.Calendars.ACCOUNT_NAME, ctx.getPackageName());
                // A local account type together with the CALLER_IS_SYNCADAPTER query parameter
                // lets the app create a calendar with no synced account; the provider accepts
                // calendar inserts only from a sync adapter.
                newCv.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
                newCv.put(CalendarContract.Calendars.NAME, agendaName);
                newCv.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, agendaName);
                newCv.put(CalendarContract.Calendars.CALENDAR_COLOR, ctx.getResources().getColor(R.color.nca_blue));
                newCv.put(CalendarContract.Calendars.OWNER_ACCOUNT, agendaName);
                newCv.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
                newCv.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
                Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
                builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ctx.getPackageName());
                builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
                builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
                Uri uri = ctx.getContentResolver().insert(builder.build(), newCv);
                if (uri == null) {
                    // Callers treat a null calendar as unavailable and return false or skip
                    // calendar matching.
                    return null;
                }

                calendarId = Long.parseLong(uri.getLastPathSegment());

                //Create the agenda
                agenda = new ConfigData();
                // The new calendar id goes into version, and the agenda is stored as a tag, so the
                // next call finds it at the first lookup and skips the provider queries.
                agenda.setVersion(calendarId);
                agenda.setTitle(agendaName);
                agenda.setCode(agendaName);
                //Store the agenda
                TagStore.getInstance().save(EventMapper.getInstance().toAgenda(agenda));
            }
        }

        //Return the agenda
        return agenda;
    }

    /**
     * With online false, a cached track is converted and returned when present. Otherwise, or on a
     * cache miss, the event is fetched with getGuide and converted. The result is null if the
     * service returns nothing.
     */
    private static HtmlDetail findEventById(final boolean online, final Integer event) {

        //Get detailed event from database
        HtmlDetail detail = null;
        if (!online) {
            detail = EventMapper.getInstance().toEventEntity(TrackStore.getInstance().getTrackById(event));
        }

        //Null verification
        if (detail != null) {
            return detail;
        }

        //Load event from api
        Event item = ServiceRepository.getInstance().getGuide(event);

        //Verify if event has been downloaded
        if (item == null) {
            return null;
        }

        // loadEvent's result goes through the same toEventEntity conversion as the cached path.
        detail = EventMapper.getInstance().toEventEntity(EventMapper.getInstance().loadEvent(item));
        return detail;
    }


    /**
     * order is the update marker passed to the service, and null means starting from 0. A full
     * refresh clears the stored agendas, builds entries through loadAgendaEntry and pushes the
     * list into AppState.
     */
    private static Section loadEvents(final Long order, final List<User> filters, final List<IdNameEntry> tags) throws IOException {

        //Load events from api
        Long updated = order;
        boolean refresh = false;
        if (updated == null) {
            // refresh is true only when order and filters are both null; e.g. a null order with
            // one user loads from 0 but clears nothing.
            refresh = filters == null;
            updated = (long) 0;
        }

        // Builds comma-separated ids, e.g. distinct users 3, 7 and 9 give "3,7,9"; a null or empty
        // list gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (filters != null) {
            for (User user : filters) {
                sb.append(user.getUserId());
                if (filters.indexOf(user) != filters.size() - 1) {
                    sb.append(",");
                }
            }
        }

        StringBuilder tagList = new StringBuilder();
        if (tags != null) {
            for (IdNameEntry tag : tags) {
                tagList.append(tag.getId());
                if (tags.indexOf(tag) != tags.size() - 1) {
                    tagList.append(",");
                }
            }
        }

        // A null result returns null before any store is cleared.
        List<EventSummary> items = ServiceRepository.getInstance().listResults(updated, sb.toString(), tagList.toString());

        //If we dont have values
        if (items == null) {
            return null;
        }

        List<EventItem> inserted = new ArrayList<>();
        // Resolving the calendar here means a load can create the device calendar when permission
        // is granted.
        ConfigData system = calendarTask().call();

        //Events already saved in the device calendar
        if (system != null) {
            // Without a calendar the list stays empty and no summary gets a cache time.
            inserted = system.getItems();
        }

        //Delete old entries
        if (refresh) {
            AgendaStore.getInstance().clearAgendas();
        }

        List<app.model3.EventItem> keep = new ArrayList<>();

        //Loop on items
        for (EventSummary item : items) {

            //Check if the event exists in the device calendar
            for (EventItem calendarItem : inserted) {
                // A summary already written to the calendar takes that item's start-time value,
                // the provider row id, as its cache time.
                if (calendarItem.getId() == item.getId()) {
                    item.setCacheTime(calendarItem.getStartTime());
                }
            }

            //Add tha event to result list
            if (refresh) {
                // Refresh builds each entry through loadAgendaEntry, other loads through
                // toAgendaModel; fromAgendaEntry converts both back to EventItem.
                event2.EventEntity model = EventMapper.getInstance().loadAgendaEntry(item);
                keep.add(EventMapper.getInstance().fromAgendaEntry(model));
            } else {
                event2.EventEntity model = EventMapper.getInstance().toAgendaModel(item);
                keep.add(EventMapper.getInstance().fromAgendaEntry(model));
            }
        }

        //Section DTO
        Section section = new Section();
        section.setItems(keep);

        int size = defaultPageSize;
        if (refresh) {
            size = syncPageSize;
            // Only a full refresh replaces the filter list held in AppState.
            AppState.getInstance().setFilters(keep);
        }
        // Expanded when a full page came back: with size 20, 20 or more events set the flag and 19
        // or fewer clear it.
        section.setExpanded(keep.size() >= size);
        return section;
    }

    /**
     * Copies the provider row id from the first agenda item with the same id into the given item.
     * Returns false, with the item unchanged, when there is no calendar or no match.
     */
    private static Boolean syncEventId(final EventItem item) throws IOException {

        //Load calendar
        ConfigData agenda = calendarTask().call();
        if (agenda == null) {
            return false;
        }

        //Loop on items that exist in the device calendar
        for (EventItem model : agenda.getItems()) {

            //match by event id
            if (model.getId() == item.getId()) {
                item.setStartTime(model.getStartTime());
                return true;
            }
        }

        return false;
    }


    /**
     * Deletes the provider row whose id is held in the item's start-time field.
     */
    private static Boolean deleteEvent(final EventItem item) throws IOException {

        //Get calendar configuration
        ConfigData agenda = calendarTask().call();

        //Contents
        ContentResolver cr = NCAApp.getCurrentInstance().getApplicationContext().getContentResolver();

        // A zero start time means the item has no row in the calendar, so false is returned and
        // nothing is touched.
        if (item.getStartTime() != 0) {
            //delete the event from the device calendar
            Uri deleteUri;
            deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, item.getStartTime());
            int rows = cr.delete(deleteUri, null, null);

            // The agenda and stores change only when the provider reports at least one deleted
            // row.
            if (rows > 0) {

                int index = 0;
                // Removes agenda items that carry the deleted item's id.
                while (index < agenda.getItems().size()) {
                    if (agenda.getItems().get(index).getId() == item.getId()) {
                        agenda.getItems().remove(index);
                    }
                    index++;
                }

                // The item and the trimmed agenda are both persisted.
                EventMapper.getInstance().saveAgendaEntry(item);
                EventMapper.getInstance().saveCategory(agenda);
                return true;
            }
        }

        return false;
    }

    /**
     * Like the other factories, the work is deferred until the task is called.
     */
    public static ApiClient.Task2<Boolean> deleteEventTask(final EventItem item) {
        return () -> deleteEvent(item);
    }
}
