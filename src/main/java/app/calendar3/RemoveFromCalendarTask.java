/*
 * Removes an offer from the device calendar: it is dropped from the cached list of the calendar
 * its type selects, and its provider event is deleted. Offers of type old use the footers and the
 * old calendar; all others use the headers and the young calendar. The task returns false only for
 * a null offer.
 */
package app.calendar3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.CalendarContract;

import org.obnolor.metropolitain.Application.NCAApp;

import domain.Offer;
import app.base.BaseTask;
import app.content.CalendarMapper;
import app.model.sync.ConfigData;
import app.offer.OfferMapper;
import app.ixvetro.IxveTroMapper;

public class RemoveFromCalendarTask extends BaseTask<Boolean> {

    private Offer agendaItem;

    public RemoveFromCalendarTask(Offer agendaItem) {
        this.agendaItem = agendaItem;
    }

    /**
     * Removes entries whose id equals the offer's id, then persists the offer through OfferMapper
     * for type old or IxveTroMapper for the rest. The lists must be non-null here.
     */
    private void removeItemFromCalendar(ConfigData calendar) {
        switch (agendaItem.getType()) {
            case old:
                for (int i = 0; i < calendar.getFooters().size(); i++) {
                    if (calendar.getFooters().get(i).getId() == agendaItem.getId()) {
                        calendar.getFooters().remove(i);
                    }
                }
                OfferMapper.getInstance().persistModel(agendaItem);
                break;
            default:
                for (int i = 0; i < calendar.getHeaders().size(); i++) {
                    if (calendar.getHeaders().get(i).getId() == agendaItem.getId()) {
                        calendar.getHeaders().remove(i);
                    }
                }
                IxveTroMapper.getInstance().saveDomain(agendaItem);
                break;
        }
    }

    @Override
    public Boolean execute() {

        if (agendaItem != null) {

            // get the calendar of the user
            ConfigData calendar = new CalendarResolver(agendaItem.getType() == Offer.OfferType.old ? CalendarMapper.FollowType.old : CalendarMapper
                    .FollowType.young).execute();
            ContentResolver cr = NCAApp.getCurrentInstance().getApplicationContext().getContentResolver();

            // When a calendar is found, the cached list is updated and saved before the provider
            // delete, whether or not an event id is set.
            if (calendar != null) {
                removeItemFromCalendar(calendar);
                CalendarMapper.saveCalendar(calendar);
            }

            // The values 0 and -1 both mean the offer has no event, so no delete is issued for
            // them. True is still returned even when no calendar resolved or the delete matched
            // nothing.
            if (this.agendaItem.getCalendarEventId() != 0L && this.agendaItem.getCalendarEventId() != -1L) {
                Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, this
                        .agendaItem.getCalendarEventId());
                cr.delete(uri, null, null);
            }
            return true;
        }

        return false;
    }
}
