/*
 * Looks up AppDomain records and the newest DomainIndex in the local Realm through one shared
 * instance. The full list is sorted by name and detached. Lookups by id return a copy or the
 * managed object, depending on the create flag.
 */
package app.database;

import domain.AppDomain;
import domain.DomainIndex;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CatalogStore extends RealmStore {

    private static CatalogStore instance;

    public static synchronized CatalogStore getInstance() {
        if (instance == null) {
            instance = new CatalogStore();
        }
        return instance;
    }

    public CatalogStore() {
    }

    public List<AppDomain> getAllCatalogs() {
        Realm realm = getRealm();
        List<AppDomain> appDomainList = realm.copyFromRealm(realm.where(AppDomain.class).findAll().sort("name"));
        if (appDomainList != null) {
            return appDomainList;
        }
        return null;
    }

    /**
     * Always requests a detached copy.
     */
    public AppDomain getCatalogById(Integer id) {
        return findCatalog(id, true);
    }

    /**
     * create true yields a detached copy from copyFromRealm. false yields the managed object,
     * which is bound to this realm's thread. Returns null when the id is absent.
     */
    public AppDomain findCatalog(Integer id, boolean create) {
        Realm realm = getRealm();
        AppDomain catalogResult = realm.where(AppDomain.class).equalTo("id", id).findFirst();
        if (catalogResult != null) {
            if (create) {
                return realm.copyFromRealm(catalogResult);
            } else {
                return catalogResult;
            }
        }
        return null;
    }

    /**
     * Picks the DomainIndex with the largest last_version, so version 4 wins over 2. Returns it as
     * a managed object, or null if there are none.
     */
    public DomainIndex getLatestVersion() {
        RealmResults<DomainIndex> categoriesResult = getRealm().where(DomainIndex.class).sort("last_version", Sort.DESCENDING).findAll();
        if (categoriesResult != null && categoriesResult.size() > 0) {
            return categoriesResult.first();
        }
        return null;
    }
}
