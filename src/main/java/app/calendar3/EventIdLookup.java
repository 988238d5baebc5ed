/*
 * Returns the calendar event id recorded for an item id in the cached list of one follow type, or
 * null when no calendar resolves or no item matches. Resolving the calendar can itself create the
 * calendar or fill its lists.
 */
package app.calendar3;

import java.util.List;

import domain.Offer;
import app.base.BaseTask;
import app.content.CalendarMapper;
import app.model.sync.ConfigData;
import app.model3.EventItem;

/**
 * Finds the calendar event id stored for an item of the given follow type.
 */
public class EventIdLookup extends BaseTask<Long> {

    CalendarMapper.FollowType type;
    Integer itemId;

    public EventIdLookup(Integer itemId, CalendarMapper.FollowType type) {
        this.itemId = itemId;
        this.type = type;
    }

    @Override
    public Long execute() {

        ConfigData calendar = new CalendarResolver(type).execute();
        if (null == calendar) {
            return null;
        }

        List entries;
        // young searches the headers and old searches the footers, each returning
        // getCalendarEventId. event searches the items and returns getStartTime. A null list
        // simply gives null.
        switch (type) {
            case young:
                entries = calendar.getHeaders();
                if (null != entries) {
                    for (Offer item : calendar.getHeaders()) {
                        if (item.getId() == itemId) {
                            return item.getCalendarEventId();
                        }
                    }
                }
                break;
            case event:
                entries = calendar.getItems();
                if (null != entries) {
                    for (EventItem item : calendar.getItems()) {
                        if (item.getId() == itemId) {
                            return item.getStartTime();
                        }
                    }
                }
                break;
            case old:
                entries = calendar.getFooters();
                if (null != entries) {
                    for (Offer item : calendar.getFooters()) {
                        if (item.getId() == itemId) {
                            return item.getCalendarEventId();
                        }
                    }
                }
                break;
        }
        return null;
    }
}
