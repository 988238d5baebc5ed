/*
 * Keeps the app-domain catalog in CatalogStore in step with a server AppConfig and answers whether
 * a URL belongs to a known domain. A sync passes the config to saveAppDomains. That inserts new
 * domains, updates existing ones in place, removes deleted ids and then stores a DomainIndex
 * holding the new version. Reads go through an AppDomainItem list built lazily and kept in the
 * singleton. matchesAppDomain uses that list, so it sees sync changes only after
 * loadAppDomains(true) rebuilds it.
 */
package app.content;

import app.database.CatalogStore;
import domain.AppDomain;
import domain.DomainIndex;
import config.AppConfig;
import appdomain.AppDomainItem;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class AppDomainManager {
    private static AppDomainManager instance;
    /**
     * Filled on the first read and reused after that; none of the write methods here clear or
     * update it.
     */
    private List<AppDomainItem> cachedAppDomains;

    public static synchronized AppDomainManager getInstance() {
        if (instance == null) {
            instance = new AppDomainManager();
        }
        return instance;
    }

    public void removeAppDomain(Integer id) {
        if (id != null) {
            AppDomain category = CatalogStore.getInstance()
                .findCatalog(id, false);
            CatalogStore.getInstance()
                .delete(category, false);
        }
    }

    /**
     * Returns the cached list itself, so every caller shares the same list object.
     */
    public synchronized List<AppDomainItem> getAppDomains() {
        return loadAppDomains(false);
    }

    /**
     * Both read methods lock the singleton, so a rebuild and a cached read never interleave;
     * forceRefresh true rereads every catalog from the store.
     */
    public synchronized List<AppDomainItem> loadAppDomains(boolean forceRefresh) {
        if (cachedAppDomains != null && !forceRefresh) {
            return cachedAppDomains;
        }
        List<AppDomainItem> appDomains = new ArrayList<>();
        for (AppDomain appDomain : CatalogStore.getInstance()
            .getAllCatalogs()) {
            appDomains.add(new AppDomainItem(appDomain.getId(), appDomain.getName(), appDomain.getUrl()));
        }
        cachedAppDomains = appDomains;
        return appDomains;
    }

    public AppDomain toAppDomainEntity(config.AppDomain item) {
        AppDomain entity = new AppDomain();
        entity.setId(item.getId());
        entity.setName(item.getName());
        entity.setUrl(item.getUrl());
        return entity;
    }

    public DomainIndex toAppDomainRealm(AppConfig appConfig) {
        // version
        DomainIndex appDomainIndex = new DomainIndex();
        appDomainIndex.setLast_version(appConfig.getLastVersion());
        // appdomains to add
        if (appConfig.getAppdomains() != null && appConfig.getAppdomains()
            .size() > 0) {
            // The list holds only domains created in this sync; existing domains are updated and
            // saved directly, not added here.
            appDomainIndex.setAppdomains(new RealmList<>());
            // save
            AppDomainManager manager = AppDomainManager.getInstance();

            for (config.AppDomain domain : appConfig.getAppdomains()) {
                AppDomain item = CatalogStore.getInstance()
                    .getCatalogById(domain.getId());
                if (item == null) {
                    appDomainIndex.getAppdomains()
                        .add(manager.saveAppDomain(domain));
                    continue;
                }
                item.setName(domain.getName());
                item.setUrl(domain.getUrl());
                CatalogStore.getInstance()
                    .save(item);
            }
        }
        // appdomains to delete
        for (Integer id : appConfig.getDeletedAppdomains()) {
            // Deletions run after the add/update pass, so an id that appears in both lists ends up
            // removed.
            getInstance().removeAppDomain(id);
        }
        return appDomainIndex;
    }

    public Long getLastVersion() {

        DomainIndex indexEntity = CatalogStore.getInstance()
            .getLatestVersion();
        // Null when the store holds no DomainIndex.
        if (indexEntity != null) {
            return indexEntity.getLast_version();
        }
        return null;
    }

    public boolean matchesAppDomain(String url) {
        for (AppDomainItem appDomain : getAppDomains()) {
            if (appDomain.getUrl()
                .endsWith("*")) {
                // trailing wildcard: prefix match
                if (url.startsWith(appDomain.getUrl()
                    .replace("*", ""))) {
                    return true;
                }
            }
            else if (url.equals(appDomain.getUrl())) {
                return true;
            }
        }
        return false;
    }

    public AppDomain saveAppDomain(config.AppDomain item) {
        return CatalogStore.getInstance()
            .save(toAppDomainEntity(item));
    }

    public DomainIndex saveAppDomains(AppConfig appConfig) {
        // toAppDomainRealm writes the individual domains first; only then is the index carrying
        // the new version saved.
        return CatalogStore.getInstance()
            .save(toAppDomainRealm(appConfig));
    }
}
