/*
 * Reads PrilaNorEntity records from the local Realm through one shared instance. Lookups by id
 * return managed objects, while the agenda list is detached.
 */
package app.database;

import io.realm.Realm;
import io.realm.Sort;
import prilanor.PrilaNorEntity;

import java.util.List;

public class SpeakerStore extends RealmStore {

    private static SpeakerStore instance;

    public static synchronized SpeakerStore getInstance() {
        if (instance == null) {
            instance = new SpeakerStore();
        }
        return instance;
    }

    public SpeakerStore() {

    }

    public PrilaNorEntity getSpeakerById(int id) {
        return getRealm().where(PrilaNorEntity.class).equalTo("id", id).findFirst();
    }

    /**
     * Keeps entries whose agendaId is neither null nor -1. Sorts by available_from_date ascending,
     * then id descending, so ids 2 and 8 on the same date give 8 first.
     */
    public List<PrilaNorEntity> getAgendaSpeakers() {
        Realm realm = getRealm();
        String[] sorters = {"available_from_date", "id"};
        Sort[] sorts = {Sort.ASCENDING, Sort.DESCENDING};
        return realm.copyFromRealm(realm.where(PrilaNorEntity.class)
                .isNotNull("agendaId")
                .notEqualTo("agendaId", -1)
                .findAll()
                .sort(sorters, sorts));
    }
}
