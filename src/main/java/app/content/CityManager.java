/*
 * Manages stored cities: it syncs them from a SyncResponse, tracks which ones the user selected or
 * follows, and turns them into User rows for lists and notification menus. CityDao holds the
 * entities. Selection changes are also mirrored into AppState so the in-memory favorites match the
 * store. The list builders read the dao on every call and build fresh lists; some return an empty
 * list rather than a bare header or titles when there is nothing to show. toCityListRealm and
 * saveCityList handle sync, and getLastVersion reports the stored sync version.
 */
package app.content;

import app.database.CityDao;
import app.sync.model.SyncEntry;
import app.sync2.City;
import app.sync2.SyncResponse;
import io.realm.RealmList;
import city.CityEntity;
import city.CityIndexEntity;
import user.User;
import user.UserSettings;

import java.util.ArrayList;
import java.util.List;

public class CityManager {
    /**
     * Only read and written through isEnabled and setEnabled; nothing else in this class consults
     * it.
     */
    private boolean enabled;

    private static CityManager instance;

    public static synchronized CityManager getInstance() {
        if (instance == null) {
            instance = new CityManager();
        }
        return instance;
    }

    public void removeCity(Integer id) {
        if (id != null) {
            CityEntity city = CityDao.getInstance()
                .findCity(id, false);
            CityDao.getInstance()
                .delete(city, false);
        }
    }

    /**
     * Does nothing when the id is null or unknown. The AppState favorite is removed using a User
     * built from the already deselected city, and the entity is saved afterwards.
     */
    public void deselectCity(Integer id) {
        if (id != null) {
            CityEntity city = CityDao.getInstance()
                .getCityById(id);
            if (city != null) {
                city.setSelected(false);
                // save in cache
                AppState.getInstance()
                    .removeFavorite(toCityItem(city));
                CityDao.getInstance()
                    .save(city);
            }
        }
    }

    /**
     * Lists every stored city, not only followed ones, as type 2 rows whose blocked flag carries
     * the selected state. The result also replaces the AppState history.
     */
    public List<User> buildCityList() {
        List<User> fullFavoritList = new ArrayList<>();
        for (CityEntity city : CityDao.getInstance()
                .getAllCities()) {
            User item = new User(city.getId(), city.getName(), 2,
                false);
            item.setBlocked(city.isSelected());
            fullFavoritList.add(item);
        }
        // save in cache
        AppState.getInstance()
            .setHistory(fullFavoritList);
        return fullFavoritList;
    }

    /**
     * The header row (type 4) is added first, but the list is returned only when at least one city
     * follows it. With no cities the caller gets an empty list, not a lone header.
     */
    public List<User> getCitiesWithHeader() {
        List<User> fullFavoritList = new ArrayList<>();
        // get all favorites
        List<CityEntity> favorites = CityDao.getInstance()
            .getAllCities();
        boolean hasFavorites = false;
        User header = new User(4);

        fullFavoritList.add(header);
        for (CityEntity favorite : favorites) {
            boolean isLast = false;

            User item = new User(favorite.getId(), favorite.getName(), 2, isLast);
            item.setBlocked(favorite.isSelected());
            fullFavoritList.add(item);
            hasFavorites = true;
        }
        if (hasFavorites) {
            return fullFavoritList;
        }
        return new ArrayList<>();
    }

    /**
     * Builds one type 2 row per followed city, with visibility taken from its article-notification
     * flag. Only a non-empty result is pushed to AppState favorites, so an empty follow list
     * leaves the previous favorites in place.
     */
    public List<User> getArticleCities() {
        List<User> userList = new ArrayList<>();
        List<CityEntity> followedcities = CityDao.getInstance()
            .getFollowedCities();
        boolean hasItem = false;
        int i = 0;
        for (CityEntity city : followedcities) {
            boolean isLast = i != followedcities.size()
                - 1;

            User user = new User(city.getId(), city.getName(), 2, isLast);
            user.setVisible(city.isNotify_articles());
            userList.add(user);
            i++;
            hasItem = true;
        }
        if (!hasItem) {
            return new ArrayList<>();
        }
        AppState.getInstance()
            .setFavorites(userList);
        return userList;
    }

    /**
     * Row order is: Articles title (type 1), global article row, one type 2 row per followed city,
     * Service title, global service row (type 3), then one type 3 row per followed city. Article
     * rows use setVisible and service rows use setActive. With no followed cities both loops are
     * skipped, hasItem stays false, and the whole menu, titles included, becomes an empty list.
     */
    public List<User> getCityMenuItems() {
        List<User> userList = new ArrayList<>();
        // add article title
        User user = new User(null, "Articles", 1, true);
        userList.add(user);
        // add global article notif setting
        User userCapGlobalArticle = new User(null, "Greater Valmont", 2,
            true);
        userCapGlobalArticle.setVisible(UserPreferences.getInstance()
            .isArticlesNotified());
        userList.add(userCapGlobalArticle);
        // get all user followed Citys
        List<CityEntity> followedcities = CityDao.getInstance()
            .getFollowedCities();
        boolean hasItem = false;
        int i = 0;
        for (CityEntity city : followedcities) {
            boolean isLast = i != followedcities.size()
                - 1;

            User item = new User(city.getId(), city.getName(), 2, isLast);
            item.setVisible(city.isNotify_articles());
            userList.add(item);
            i++;
            hasItem = true;
        }
        // add services title
        User userService = new User(null, "Service", 1, false);
        userList.add(userService);
        // add global services
        User userCapGlobalService = new User(null, "Greater Valmont", 3,
            true);
        userCapGlobalService.setActive(UserPreferences.getInstance()
            .isServicesNotified());
        userList.add(userCapGlobalService);
        // get all user followed citys
        i = 0;
        for (CityEntity city : followedcities) {
            boolean isLast = i != followedcities.size()
                - 1;

            User item = new User(city.getId(), city.getName(), 3, isLast);
            item.setActive(city.isNotify_services());
            userList.add(item);
            i++;
            hasItem = true;
        }
        if (!hasItem) {
            return new ArrayList<>();
        }
        return userList;
    }

    /**
     * Gives one settings entry per followed city, copying both of its notification flags; the list
     * is empty when no city is followed.
     */
    public List<UserSettings> getCityNotifications() {
        List<UserSettings> userSettings = new ArrayList<>();
        // get all user followed citys
        List<CityEntity> followedcities = CityDao.getInstance()
            .getFollowedCities();
        for (CityEntity city : followedcities) {
            UserSettings setting = new UserSettings();
            setting.setSettingsId(city.getId());
            setting.setNotifArticles(city.isNotify_articles());
            setting.setNotifServices(city.isNotify_services());
            userSettings.add(setting);
        }
        return userSettings;
    }

    /**
     * Inverse of toCityItem: the row's blocked flag becomes the entity's selected flag.
     */
    public CityEntity toCityFromItem(User item) {
        CityEntity city = new CityEntity();
        city.setId(item.getUserId());
        city.setName(item.getName());
        city.setSelected(item.isBlocked());
        return city;
    }

    /**
     * Copies only id and name, so the selection and notification flags keep the entity's defaults.
     */
    public CityEntity toCityFromEntry(City entry) {
        CityEntity city = new CityEntity();
        city.setId(entry.getId());
        city.setName(entry.getName());
        return city;
    }

    public User toCityItem(CityEntity city) {
        User item = new User();
        item.setUserId(city.getId());
        item.setName(city.getName());
        item.setBlocked(city.isSelected());
        return item;
    }

    /**
     * A city from the response is inserted only when no entity with that id exists yet. A changed
     * name for an existing city is not applied here, unlike the other sync mappers in this
     * package.
     */
    public CityIndexEntity toCityListRealm(SyncResponse response) {
        // version
        CityIndexEntity cityList = new CityIndexEntity();
        cityList.setLast_version(response.getLastVersion());
        // citys to add
        if (response.getCities() != null && response.getCities()
            .size() > 0) {
            // Holds only the cities created in this sync.
            cityList.setCities(new RealmList<>());
            // save
            for (City entry : response.getCities()) {
                if (CityDao.getInstance()
                    .getCityById(entry.getId()) == null) {
                    cityList.getCities()
                        .add(getInstance().saveCity(entry));
                }
            }
        }
        // cities to delete
        for (SyncEntry entry : response.getDeletedCities()) {
            getInstance().removeCity(entry.getId());
            getInstance().deselectCity(entry.getId());
        }
        return cityList;
    }

    public Long getLastVersion() {
        CityIndexEntity indexEntity = CityDao.getInstance()
            .getCityIndex();
        if (indexEntity != null) {
            return indexEntity.getLast_version();
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CityEntity saveCity(City entry) {
        return CityDao.getInstance()
            .save(toCityFromEntry(entry));
    }

    public CityIndexEntity saveCityList(SyncResponse response) {
        // toCityListRealm saves new cities and deletes removed ones before the index carrying the
        // new version is saved.
        return CityDao.getInstance()
            .save(toCityListRealm(response));
    }

    /**
     * Counterpart of deselectCity: a null or unknown id does nothing; otherwise the city is marked
     * selected, added to AppState favorites and saved.
     */
    public void selectCity(Integer id) {
        if (id != null) {
            CityEntity city = CityDao.getInstance()
                .getCityById(id);
            if (city != null) {
                city.setSelected(true);
                // add to cache
                AppState.getInstance()
                    .addFavorite(toCityItem(city));
                CityDao.getInstance()
                    .save(city);
            }
        }
    }

    /**
     * Updates one city's article-notification flag; a null or unknown id is ignored.
     */
    public void setArticlesNotify(Integer cityId, Boolean active) {
        if (cityId != null) {
            CityEntity city = CityDao.getInstance()
                .getCityById(cityId);
            if (city != null) {
                city.setNotify_articles(active);
                CityDao.getInstance()
                    .save(city);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Same as setArticlesNotify, but for the services flag.
     */
    public void setServicesNotify(Integer cityId, Boolean active) {
        if (cityId != null) {
            CityEntity city = CityDao.getInstance()
                .getCityById(cityId);
            if (city != null) {
                city.setNotify_services(active);
                CityDao.getInstance()
                    .save(city);
            }
        }
    }
}
