/*
 * Singleton Realm store for finding categories by id and by title text.
 */
package app.database;

import category.Category;
import io.realm.Case;

import java.util.ArrayList;
import java.util.List;

/**
 * The service categories of the menu.
 */
public class CategoryRepository extends RealmStore {

    private static CategoryRepository instance;

    public static synchronized CategoryRepository getInstance() {
        if (instance == null) {
            instance = new CategoryRepository();
        }
        return instance;
    }

    public CategoryRepository() {

    }

    /**
     * Managed object or null when the id is unknown.
     */
    public Category findById(Integer id) {
        return getRealm().where(Category.class).equalTo("id", id).findFirst();
    }

    /**
     * Categories whose title without accents holds the text, case ignored, in their list order.
     */
    public List<Category> searchCategories(String text) {
        // Matches anywhere in diacritic_title, ignoring case. The ArrayList can be changed by the
        // caller, but its elements are still managed Realm objects.
        return new ArrayList<>(getRealm().where(Category.class)
                .contains("diacritic_title", text, Case.INSENSITIVE)
                .findAll().sort("list_order"));
    }
}
