/*
 * Singleton Realm store that lists the saved ArticleEntity rows.
 */
package app.database;

import article2.ArticleEntity;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

/**
 * The news articles and article details the app has loaded.
 */
public class ArticleRepository extends RealmStore {

    private static ArticleRepository instance;

    public static synchronized ArticleRepository getInstance() {
        if (instance == null) {
            instance = new ArticleRepository();
        }
        return instance;
    }

    public ArticleRepository() {

    }

    /**
     * Detached copies of the stored articles, newest first.
     */
    public List<ArticleEntity> getAll() {
        Realm realm = getRealm();
        // Sorted on pub_date descending, so the largest value, the newest, comes first. The copies
        // are detached from Realm.
        return realm.copyFromRealm(realm.where(ArticleEntity.class).findAll().sort("pub_date", Sort.DESCENDING));
    }
}
