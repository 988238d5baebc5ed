/*
 * Singleton Realm store for themes and their categories, built on RealmStore's getRealm, save and
 * delete.
 */
package app.database;

import category.Category;
import io.realm.Realm;
import theme.ThemeEntity;

import java.util.List;

/**
 * The themes of the menu and their categories.
 */
public class AppDatabase extends RealmStore {

    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    public AppDatabase() {

    }

    /**
     * Detached copies in their list order.
     */
    public List<ThemeEntity> getThemes() {
        Realm realm = getRealm();
        // sort orders the results by list_order. copyFromRealm detaches them, so callers may keep
        // them after the Realm closes and may change them without a write transaction.
        return realm.copyFromRealm(realm.where(ThemeEntity.class).findAll().sort("list_order"));
    }

    /**
     * Managed object or null when the id is unknown.
     */
    public ThemeEntity getThemeById(Integer id) {
        // Not copied, so the result stays live and tied to this Realm's thread.
        return getRealm().where(ThemeEntity.class).equalTo("id", id).findFirst();
    }

    public ThemeEntity insertTheme(ThemeEntity theme) {
        return save(theme);
    }

    public void deleteTheme(ThemeEntity theme) {
        delete(theme);
    }

    /**
     * Detached copies of the theme's categories in their list order.
     */
    public List<Category> getCategoriesByThemeId(Integer themeId) {
        Realm realm = getRealm();
        // An unknown theme id gives an empty list.
        return realm.copyFromRealm(realm.where(Category.class).equalTo("theme_id", themeId).findAll().sort("list_order"));
    }
}
