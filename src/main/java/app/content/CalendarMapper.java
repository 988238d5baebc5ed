/*
 * Converts sync configuration data into a stored CalendarEntity and back, with no state of its
 * own. Each of the three followed lists has its own mapper: items map to events through
 * EventMapper, headers to young offers through IxveTroMapper, and footers to old offers through
 * OfferMapper. saveCalendar runs the forward conversion and stores the result through TagStore.
 */
package app.content;

import app.database.TagStore;
import app.model.sync.ConfigData;
import app.model3.EventItem;
import app.offer.OfferMapper;
import app.ixvetro.IxveTroMapper;
import event2.CalendarEntity;
import event2.EventEntity;
import domain.Offer;
import prilanor.PrilaNorEntity;
import cylafen.CylaFen;

public class CalendarMapper {

    public enum FollowType {
        event,
        young,
        old,
    }

    /**
     * The data's version becomes the calendar id, its title the name and its code the displayed
     * name. A null source list is skipped, so the matching calendar list stays unset until an add
     * call creates it.
     */
    public static CalendarEntity toCalendarEntity(app.model.sync.ConfigData data) {

        CalendarEntity calendar = new CalendarEntity();
        calendar.setId(data.getVersion());
        calendar.setName(data.getTitle());
        calendar.setDisplayedName(data.getCode());

        if (data.getItems() != null) {

            for (EventItem offer : data.getItems()) {
                calendar.addEvent(EventMapper.getInstance().toAgendaEntry(offer));
            }

        }

        if (data.getHeaders() != null) {

            for (Offer resume : data.getHeaders()) {
                calendar.addCylaFen(IxveTroMapper.getInstance().domainToDto(resume));
            }

        }

        if (data.getFooters() != null) {

            for (Offer offer : data.getFooters()) {

                calendar.addPrilaNor(OfferMapper.getInstance().modelToEntity(offer));

            }

        }

        return calendar;

    }

    /**
     * Reverses toCalendarEntity and returns null for a null calendar. None of the three followed
     * lists is checked before iterating, so each must be non-null here.
     */
    public static app.model.sync.ConfigData toCalendarDto(CalendarEntity calendar) {

        if (calendar == null)
            return null;

        app.model.sync.ConfigData data = new ConfigData();
        data.setTitle(calendar.getName());
        data.setCode(calendar.getDisplayedName());
        data.setVersion(calendar.getId());

        for (EventEntity event : calendar.getEventsFollowed()) {
            data.addItem(EventMapper.getInstance().fromAgendaEntry(event));
        }

        for (CylaFen offer : calendar.getYoungOffersFollowed()) {
            data.addHeader(IxveTroMapper.getInstance().dtoToDomain(offer));
        }

        for (PrilaNorEntity offer : calendar.getOldOffersFollowed()) {
            data.addFooter(OfferMapper.getInstance().entityToModel(offer));
        }

        return data;

    }

    /**
     * Converts and stores in one step; the stored entity is not returned.
     */
    public static void saveCalendar(app.model.sync.ConfigData dto) {

        CalendarEntity calendar = toCalendarEntity(dto);

        TagStore.getInstance().save(calendar);

    }

}
