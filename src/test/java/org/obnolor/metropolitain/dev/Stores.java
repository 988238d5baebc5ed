/*
 * Reads RealmProvider's private realms map by reflection, closes every Realm it holds, empties it,
 * then deletes production.realm. Closing comes first because Realm refuses to delete a file that
 * still has open instances; clearing keeps the provider from handing out closed ones.
 */
package org.obnolor.metropolitain.dev;

import app.database.RealmProvider;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Field;
import java.util.Map;

/** After a test that drove the app: the stores its tasks left open on their threads, closed, and the store deleted. */
public final class Stores {
    private Stores() {}

    @SuppressWarnings("unchecked")
    public static void closeAll() throws Exception {
        Field open = RealmProvider.class.getDeclaredField("realms");
        open.setAccessible(true);
        Map<Long, Realm> realms = (Map<Long, Realm>) open.get(RealmProvider.getInstance());
        realms.values().forEach(Realm::close);
        realms.clear();
        Realm.deleteRealm(new RealmConfiguration.Builder().name("production.realm").build());
    }
}
