/*
 * Adds an offer to the device calendar as an event, reusing an event that matches it when one
 * exists. The calendar comes from CalendarResolver: offers of type old use the old calendar and
 * every other type uses the young one. The provider is queried for non-deleted events with the
 * same calendar, start, end and title. If matches exist, the first one's id is kept and the rest
 * are deleted; otherwise a new event is inserted. The event id is then stored on the offer, the
 * offer is added to the calendar's cached list, the offer is optionally persisted, and the
 * calendar is saved.
 */
package app.calendar3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.Html;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.metropolitain.Application.NCAApp;

import domain.Offer;
import app.base.BaseTask;
import app.content.CalendarMapper;
import app.model.sync.ConfigData;
import app.offer.OfferMapper;
import app.ixvetro.IxveTroMapper;

public class AddToCalendarTask extends BaseTask<Boolean> {

    /**
     * Offer being added; its type selects both the calendar and the cached list, and it receives
     * the provider event id.
     */
    private Offer agendaItem;
    /**
     * When true, the offer is also persisted after its event id is set: through OfferMapper for
     * type old, through IxveTroMapper for the rest.
     */
    private boolean updateStore;

    public AddToCalendarTask(Offer agendaItem, boolean updateStore) {
        this.agendaItem = agendaItem;
        this.updateStore = updateStore;
    }


    /**
     * Changes only the in-memory ConfigData: old offers are added to the footers and all others to
     * the headers. Execute saves the calendar afterwards.
     */
    private void addItemToCalendar(ConfigData calendar) {
        switch (agendaItem.getType()) {
            case old:
                calendar.addFooter(agendaItem);
                break;
            default:
                calendar.addHeader(agendaItem);
                break;
        }
    }

    @Override
    public Boolean execute() {

        if (agendaItem != null) {

            // get the calendar of the user
            ConfigData calendar = new CalendarResolver(agendaItem.getType() == Offer.OfferType.old ? CalendarMapper.FollowType.old : CalendarMapper
                    .FollowType.young).execute();
            // A null result means the resolver found no calendar and could not create one, for
            // example without WRITE_CALENDAR permission. Nothing is written and the task reports
            // false.
            if (calendar == null)
                return false;
            ContentResolver cr = NCAApp.getCurrentInstance().getApplicationContext().getContentResolver();

            // is item already existing?
            ContentValues values = new ContentValues();
            // Offer times are multiplied by 1000 because the provider stores milliseconds, e.g.
            // 1700000000 becomes 1700000000000. The long literal keeps the product in long
            // arithmetic.
            values.put(CalendarContract.Events.DTSTART, agendaItem.getStartDate() * 1000l);
            values.put(CalendarContract.Events.DTEND, agendaItem.getEndDate() * 1000l);
            values.put(CalendarContract.Events.TITLE, agendaItem.getTitle());
            // The HTML description is reduced to plain text. A null or empty description is stored
            // as null instead.
            values.put(CalendarContract.Events.DESCRIPTION, StringUtils.isEmpty(agendaItem.getDescription()) ? null : Html.fromHtml(agendaItem.getDescription()).toString());
            values.put(CalendarContract.Events.CALENDAR_ID, calendar.getVersion());
            values.put(CalendarContract.Events.EVENT_LOCATION, agendaItem.getLocation());
            // The event time zone is fixed here, while a calendar created by CalendarResolver uses
            // the device default zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, "Europe/Paris");

            // Duplicate key: calendar id, start, end, title, and a DELETED flag of "0". An event
            // whose title or times were changed no longer matches, so a new one is inserted.
            String selection = "((" + CalendarContract.Events.CALENDAR_ID + " = ?) AND (" + CalendarContract.Events.DTSTART + " = ?) AND (" + CalendarContract
                    .Events.DTEND + " = ?) AND (" + CalendarContract.Events.TITLE + " = ?) AND (" + CalendarContract.Events.DELETED + " = ?))";
            String selectionArgs[] = new String[]{Long.toString(calendar.getVersion()), Long.toString(agendaItem.getStartDate() * 1000l), Long.toString(agendaItem
                    .getEndDate() * 1000l), agendaItem.getTitle(), "0"};
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID}, selection, selectionArgs, null);

            // On a match, values is never written, so the existing event keeps its own description
            // and location.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                agendaItem.setCalendarEventId(cursor.getLong(0));
                addItemToCalendar(calendar);

                // sync : delete entries with the same selection, but another id
                while (cursor.moveToNext()) {
                    // Every row after the first has the same key, so each one is deleted and only
                    // the first event remains.
                    Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, cursor.getLong(0));
                    cr.delete(uri, null, null);
                }
                cursor.close();
            } else {
                if (cursor != null)
                    cursor.close();
                // The provider returns a URI whose last segment is the new event id, which is
                // parsed below. A null URI means the insert failed.
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                if (uri == null)
                    return false;

                agendaItem.setCalendarEventId(Long.parseLong(uri.getLastPathSegment()));
                addItemToCalendar(calendar);
            }

            if (this.updateStore) {
                switch (agendaItem.getType()) {
                    case old:
                        OfferMapper.getInstance().persistModel(agendaItem);
                        break;
                    default:
                        IxveTroMapper.getInstance().saveDomain(agendaItem);
                        break;
                }
            }
            // Saved in both branches, so the cached list that now holds the offer is kept.
            CalendarMapper.saveCalendar(calendar);
            return true;
        }

        return false;
    }
}
