/*
 * Reads and clears EventEntity records in the local Realm, shared through one lazily created
 * instance. Its list and id queries return detached copies made by copyFromRealm, so callers can
 * keep or change them without touching stored data.
 */
package app.database;

import event2.EventEntity;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class AgendaStore extends RealmStore {

    private static AgendaStore instance;

    private AgendaStore() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AgendaStore getInstance() {
        if (instance == null) instance = new AgendaStore();
        return instance;
    }

    public void clearAgendas() {
        deleteAll(EventEntity.class);
    }

    public List<EventEntity> getAllAgendas() {
        Realm realm = getRealm();
        // Sorts by start_date ascending, and by id descending among equal start dates. Ids 5 and 9
        // with the same start date come out as 9, then 5.
        String[] sorters = {"start_date", "id"};
        Sort[] sorts = {Sort.ASCENDING, Sort.DESCENDING};
        return realm.copyFromRealm(realm.where(EventEntity.class).findAll().sort(sorters, sorts));
    }

    /**
     * Returns null when no record has this id. Otherwise it returns a detached copy.
     */
    public EventEntity getAgendaById(Integer id) {
        EventEntity agendaEntity = getRealm().where(EventEntity.class).equalTo("id", id).findFirst();
        if(agendaEntity != null) {
            return getRealm().copyFromRealm(agendaEntity);
        }
        return null;
    }

    /**
     * Uses the same ordering as getAllAgendas, but keeps only entries whose agendaId is neither
     * null nor -1.
     */
    public List<EventEntity> getScheduledAgendas() {
        Realm realm = getRealm();
        String[] sorters = {"start_date", "id"};
        Sort[] sorts = {Sort.ASCENDING, Sort.DESCENDING};
        return realm.copyFromRealm(realm.where(EventEntity.class)
                .isNotNull("agendaId")
                .notEqualTo("agendaId", -1)
                .findAll()
                .sort(sorters, sorts));
    }
}
