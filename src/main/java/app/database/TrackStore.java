/*
 * Looks up an EventDetailsEntity by id and returns a detached copy, so it can be used apart from
 * the realm. It is served through one lazily created shared instance.
 */
package app.database;

import event2.EventDetailsEntity;

public class TrackStore extends RealmStore {

    private static TrackStore instance;

    private TrackStore() {

    }

    public static TrackStore getInstance() {
        if (instance == null) instance = new TrackStore();
        return instance;
    }

    /**
     * Returns null when no record has this id.
     */
    public EventDetailsEntity getTrackById(int id) {
        EventDetailsEntity trackEntity = getRealm().where(EventDetailsEntity.class).equalTo("id", id).findFirst();
        if(trackEntity != null) {
            return getRealm().copyFromRealm(trackEntity);
        }
        return null;
    }
}
