/*
 * Converts between event transfer objects, stored entities and display items, reading and writing
 * through AgendaStore, TrackStore and TagStore. Full event details are mapped onto HtmlDetail's
 * generic fields: the id goes into margin, the start date into lastModified, the end date into
 * version, and the photos into caption and hint. toAgendaEntry reads those same fields back when
 * it builds an agenda entry from a stored detail, so both mappings must change together. City
 * links are resolved against the full city list from CityDao.
 */
package app.content;

import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;

import app.database.AgendaStore;
import app.database.CityDao;
import app.database.TagStore;
import app.database.TrackStore;
import app.model.sync.ConfigData;
import app.model3.EventItem;
import app.model3.HtmlDetail;
import app.model3.Location2;
import app.model4.Event;
import app.model4.EventSummary;
import city.CityEntity;
import event2.CalendarEntity;
import event2.EventDetailsEntity;
import event2.EventEntity;
import io.realm.RealmList;
import user.User;

import java.util.ArrayList;
import java.util.List;

public class EventMapper {

    private static EventMapper mInstance;

    /**
     * Instances are created only through getInstance.
     */
    private EventMapper() {
    }

    public static EventMapper getInstance() {
        if (mInstance == null) {
            mInstance = new EventMapper();
        }
        return mInstance;
    }


    /**
     * Keeps only local events at position 0 and adds remote events whose id is not among them. For
     * local [{1,pos 0},{2,pos 3}] and remote [{1},{2},{5}], the result is [local 1, remote 2,
     * remote 5].
     */
    public List<EventItem> mergeEvents(List<EventItem> local, List<EventItem> remote) {
        List<EventItem> events = new ArrayList<EventItem>();
        SparseArray<EventItem> sparseArray = new SparseArray<EventItem>();
        for (EventItem event : local) {
            if (event.getPosition() == 0) {
                sparseArray.put(event.getId(), event);
                events.add(event);
            }
        }
        for (EventItem event : remote) {
            if (sparseArray.get(event.getId()) == null) {
                events.add(event);
            }
        }
        return events;
    }


    /**
     * Produces the same fields as toAgendaDisplayed. Each item goes through toAgendaEntry, and its
     * result, null included, is handed to addEvent.
     */
    public CalendarEntity toAgenda(ConfigData config) {
        CalendarEntity agenda = new CalendarEntity();
        agenda.setId(config.getVersion());
        agenda.setName(config.getTitle());
        agenda.setDisplayedName(config.getCode());

        // config.getItems() must be non-null.
        for (EventItem item : config.getItems()) {
            agenda.addEvent(toAgendaEntry(item));
        }
        return agenda;
    }

    public CalendarEntity toAgendaDisplayed(ConfigData config) {
        CalendarEntity agenda = new CalendarEntity();
        agenda.setId(config.getVersion());
        agenda.setDisplayedName(config.getCode());
        agenda.setName(config.getTitle());

        for (EventItem item : config.getItems()) {
            agenda.addEvent(toAgendaEntry(item));
        }
        return agenda;
    }


    /**
     * Unlike toAgendaModel, this calls findCities without checking the id list, so getCitiesIds()
     * must be non-null here.
     */
    public EventDetailsEntity toEventModel(Event dto) {
        EventDetailsEntity model = new EventDetailsEntity();
        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setCategory(dto.getCategory());
        model.setDescription(dto.getDescription());
        model.setEmail(dto.getEmail());
        model.setStart_date(dto.getStartDate());
        model.setWebSite(dto.getWebsite());
        model.setEnd_date(dto.getEndDate());
        model.setLocation(dto.getLocation());
        model.setPhone(dto.getPhone());
        model.setPhoto_thumbnail(dto.getPhotoThumbnail());
        model.setPhoto_original(dto.getPhotoOriginal());
        model.setLocation_address(dto.getLocationAddress());
        model.setLocation_city(dto.getLocationCity());
        model.setLocation_latitude(dto.getLocationLatitude());
        model.setLocation_longitude(dto.getLocationLongitude());
        model.setLocation_website(dto.getLocationWebsite());
        model.setLocation_zipcode(dto.getLocationZipcode());
        model.setSchedule(dto.getSchedules());
        model.setFullDay(dto.isFullDay());
        model.setProfiles(dto.getProfiles());
        model.setCities(findCities(dto.getCitiesIds()));
        return model;
    }


    /**
     * A null detail gives null, which toAgendaEntry relies on to detect a missing event. The
     * related list is rebuilt from the detail's cities, which must be non-null.
     */
    public HtmlDetail toEventEntity(EventDetailsEntity model) {
        if (model == null) {
            return null;
        }
        HtmlDetail entity = new HtmlDetail();
        entity.setMargin(model.getId());
        entity.setTitle(model.getName());
        entity.setSubtitle(model.getCategory());
        entity.setBody(model.getDescription());
        entity.setSummary(model.getEmail());
        entity.setLastModified(model.getStart_date());
        entity.setVersion(model.getEnd_date());
        entity.setLocation(toLocation(model));
        entity.setFooter(model.getPhone());
        entity.setCaption(model.getPhoto_thumbnail());
        entity.setHint(model.getPhoto_original());
        entity.setAuthor(model.getWebSite());
        entity.setThumbnail(model.getSchedule());
        entity.setCollapsed(model.isFullDay());
        entity.setBanner(model.getProfiles());
        entity.setRelated(new ArrayList<User>());
        for (CityEntity e : model.getCities()) {
            entity.getRelated().add(CityManager.getInstance().toCityItem(e));
        }
        return entity;
    }

    /**
     * The cache time placed in agendaId here is replaced by the source start time whenever the
     * entry later passes through toAgendaEntry.
     */
    public EventEntity toAgendaModel(EventSummary dto) {
        EventEntity model = new EventEntity();
        model.setId(dto.getId());
        model.setName(dto.getName());
        model.setEnd_date(dto.getEndDate());
        model.setStart_date(dto.getStartDate());
        model.setLocation(dto.getLocation());
        model.setAgendaId(dto.getCacheTime());
        model.setPhotoThumbnail(dto.getPhotoThumbnail());
        model.setPhotoOriginal(dto.getPhotoOriginal());
        if (dto.getCitiesIds() != null) {
            model.setCities(findCities(dto.getCitiesIds()));
        }
        return model;
    }

    /**
     * Prefers the stored agenda entry. Otherwise it falls back to the stored event detail, and
     * returns null when neither exists.
     */
    public EventEntity toAgendaEntry(EventItem source) {
        EventEntity model = AgendaStore.getInstance().getAgendaById(source.getId());
        if (model == null) {
            // not stored as an agenda entry: build it from the stored event details
            HtmlDetail dto = EventMapper.getInstance().toEventEntity(
                    TrackStore.getInstance().getTrackById(source.getId())
            );
            if (dto == null) {
                return null;
            }
            model = new EventEntity();
            model.setId(dto.getMargin());
            model.setName(dto.getTitle());
            model.setPhotoThumbnail(dto.getCaption());
            model.setPhotoOriginal(dto.getHint());
            if (dto.getRelated() != null) {
                model.setCities(new RealmList<CityEntity>());
                for (User item : dto.getRelated()) {
                    model.getCities().add(CityManager.getInstance().toCityFromItem(item));
                }
            }
            // Location2.address holds the detail's location field, as filled by toLocation.
            model.setLocation(dto.getLocation().getAddress());
            model.setStart_date(dto.getLastModified());
            model.setEnd_date(dto.getVersion());

        }


        // Overwrites agendaId for both the stored and the rebuilt entry.
        model.setAgendaId(source.getStartTime());
        return model;
    }


    public List<EventItem> getAllEvents() {
        List<EventItem> dtos = new ArrayList<>();
        for (EventEntity model : AgendaStore.getInstance().getAllAgendas()) {
            dtos.add(fromAgendaEntry(model));
        }
        return dtos;
    }

    /**
     * The entry's city list must be non-null.
     */
    public EventItem fromAgendaEntry(EventEntity model) {
        EventItem dto = new EventItem();
        dto.setTitle(model.getName());
        dto.setTimestamp(model.getStart_date());
        if (model.getEnd_date() != null) {
            dto.setEndTime(model.getEnd_date());
        }
        dto.setId(model.getId());
        dto.setLabel(model.getLocation());
        // An entry not in the device calendar has no agenda id, and the item keeps its -1.
        if (model.getAgendaId() != null) {
            dto.setStartTime(model.getAgendaId());
        }

        dto.setChildren(new ArrayList<User>());
        for (CityEntity e : model.getCities()) {
            dto.getChildren().add(CityManager.getInstance().toCityItem(e));
        }

        // The thumbnail goes into note and the original photo into description.
        dto.setNote(model.getPhotoThumbnail());
        dto.setDescription(model.getPhotoOriginal());

        return dto;
    }

    /**
     * Each stored city is removed from the working list once matched, so a duplicate id adds
     * nothing more. For ids [3,7,3] with cities 3 and 7 stored, the result is [3,7]. The break
     * right after remove ends the inner loop before its iterator is used again. Ids with no stored
     * city are skipped, and the result follows the order of cityIds.
     */
    private RealmList<CityEntity> findCities(List<Integer> cityIds) {
        RealmList<CityEntity> models = new RealmList<>();
        List<CityEntity> localCities = CityDao.getInstance().getAllCities();
        for (Integer cityId : cityIds) {
            for (CityEntity e : localCities) {
                if (cityId.equals(e.getId())) {
                    localCities.remove(e);
                    models.add(e);
                    break;
                }
            }
        }
        return models;
    }


    /**
     * Fields are crossed: address goes to name, city to phone, location to address and website to
     * city. Latitude and longitude are unboxed into the LatLng.
     */
    public Location2 toLocation(EventDetailsEntity model) {
        Location2 location = new Location2();
        location.setName(model.getLocation_address());
        location.setPhone(model.getLocation_city());
        location.setPosition(new LatLng(model.getLocation_latitude(), model.getLocation_longitude()));
        location.setAddress(model.getLocation());
        location.setCity(model.getLocation_website());
        location.setZipCode(model.getLocation_zipcode());
        return location;
    }

    /**
     * Same conversion as getAllEvents, but only over the entries AgendaStore reports as scheduled.
     */
    public List<EventItem> getAllEventEntries() {
        List<EventItem> dtos = new ArrayList<>();
        for (EventEntity model : AgendaStore.getInstance().getScheduledAgendas()) {
            dtos.add(fromAgendaEntry(model));
        }
        return dtos;
    }

    /**
     * Stores the agenda built by toAgendaDisplayed, so every item in config goes through
     * toAgendaEntry first.
     */
    public void saveCategory(ConfigData config) {
        TagStore.getInstance().save(toAgendaDisplayed(config));
    }

    /**
     * Returns what the store's save returns.
     */
    public EventDetailsEntity loadEvent(Event dto) {
        EventDetailsEntity model = toEventModel(dto);
        return TrackStore.getInstance().save(model);
    }

    /**
     * Converts with toAgendaModel and returns whatever AgendaStore's save returns.
     */
    public EventEntity loadAgendaEntry(EventSummary dto) {
        final EventEntity model = toAgendaModel(dto);
        return AgendaStore.getInstance().save(model);
    }

    /**
     * The entry comes from AgendaStore or TrackStore and gets the item's start time as agendaId,
     * and it is passed to save even when null.
     */
    public void saveAgendaEntry(EventItem dto) {
        EventEntity item = toAgendaEntry(dto);
        AgendaStore.getInstance().save(item);
    }
}
