/*
 * Syncs event categories from a CategorySync into LanguageStore and exposes them as id/name pairs.
 * Two classes named EventCategory meet here: event.EventCategory is the incoming sync model and
 * eventcategory.EventCategory is the stored entity. saveEventCategories inserts new categories,
 * renames existing ones, deletes listed ids, and saves an EventCategoryIndex with the new version.
 * Reads use a cached list that only loadEventCategories(true) rebuilds.
 */
package app.content;

import app.database.LanguageStore;
import data.idname.IdNameEntry;
import event.CategorySync;
import event.EventCategory;
import eventcategory.EventCategoryIndex;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class EventCategoryManager {
    private static EventCategoryManager instance;
    /**
     * Built on the first read and handed out by reference; the sync methods do not reset it.
     */
    private List<IdNameEntry> cachedCategories;

    public static synchronized EventCategoryManager getInstance() {
        if (instance == null) {
            instance = new EventCategoryManager();
        }
        return instance;
    }

    public void removeEventCategory(Integer id) {
        if (id != null) {
            eventcategory.EventCategory category = LanguageStore.getInstance()
                .findLanguage(id, false);
            LanguageStore.getInstance()
                .delete(category, false);
        }
    }

    public synchronized List<IdNameEntry> getEventCategories() {
        return loadEventCategories(false);
    }

    /**
     * Locks the singleton like getEventCategories; when a cache exists and forceRefresh is false,
     * the store is not read.
     */
    public synchronized List<IdNameEntry> loadEventCategories(boolean forceRefresh) {
        if (cachedCategories != null && !forceRefresh) {
            return cachedCategories;
        }
        List<IdNameEntry> categories = new ArrayList<>();
        for (eventcategory.EventCategory category : LanguageStore.getInstance()
            .getAllLanguages()) {
            categories.add(new IdNameEntry(category.getId(), category.getName()));
        }
        cachedCategories = categories;
        return categories;
    }

    public eventcategory.EventCategory toEventCategoryEntity(EventCategory item) {
        eventcategory.EventCategory entity = new eventcategory.EventCategory();
        entity.setId(item.getId());
        entity.setName(item.getName());
        return entity;
    }

    public EventCategoryIndex toEventCategoryRealm(CategorySync sync) {
        // version
        EventCategoryIndex eventList = new EventCategoryIndex();
        eventList.setLast_version(sync.getLastVersion());
        // eventcategories to add
        if (sync.getEventCategories() != null && sync.getEventCategories()
            .size() > 0) {
            // Receives only the categories created in this sync.
            eventList.setEventcategories(new RealmList<>());
            // save
            EventCategoryManager manager = EventCategoryManager.getInstance();

            for (event.EventCategory eventCategory : sync.getEventCategories()) {
                eventcategory.EventCategory category = LanguageStore.getInstance()
                    .getLanguageById(eventCategory.getId());
                // An existing category only has its name updated before it is saved.
                if (category == null) {
                    eventList.getEventcategories()
                        .add(manager.saveEventCategory(eventCategory));
                    continue;
                }
                category.setName(eventCategory.getName());
                LanguageStore.getInstance()
                    .save(category);
            }
        }
        // event categories to delete
        for (Integer id : sync.getDeletedEventCategoryIds()) {
            // Deletions come after the add/rename pass, so an id in both lists is removed.
            getInstance().removeEventCategory(id);
        }
        return eventList;
    }

    /**
     * Null when LanguageStore holds no index yet.
     */
    public Long getLastVersion() {
        EventCategoryIndex indexEntity = LanguageStore.getInstance()
            .getLatestVersion();
        if (indexEntity != null) {
            return indexEntity.getLast_version();
        }
        return null;
    }

    public eventcategory.EventCategory saveEventCategory(event.EventCategory item) {
        return LanguageStore.getInstance()
            .save(toEventCategoryEntity(item));
    }

    public EventCategoryIndex saveEventCategories(CategorySync items) {
        // Categories are written one by one inside toEventCategoryRealm, and then the index
        // holding the version is saved.
        return LanguageStore.getInstance()
            .save(toEventCategoryRealm(items));
    }
}
