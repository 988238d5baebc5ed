/*
 * Searches and filters ServiceEntity records in the local Realm. Text search matches titles or
 * descriptions. Category listings gather the entries whose start_date/end_date window contains the
 * current time, with either bound allowed to be missing, then drop those marked invisible. Lookups
 * by id, url and uuid return managed objects rather than copies.
 */
package app.database;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import service.ServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class ContentStore extends RealmStore {

    private static ContentStore instance;

    public static synchronized ContentStore getInstance() {
        if (instance == null) {
            instance = new ContentStore();
        }
        return instance;
    }

    public ContentStore() {

    }

    /**
     * Matches text case-insensitively inside diacritic_title or diacritic_description. invisible
     * == false is repeated on each side of or(), paired once with the title match and once with
     * the description match. Results are sorted by list_order and wrapped in an ArrayList of
     * managed objects.
     */
    public List<ServiceEntity> searchContents(String text) {
        RealmResults<ServiceEntity> contentsResult = getRealm()
                .where(ServiceEntity.class)
                .equalTo("invisible", false)
                .contains("diacritic_title", text, Case.INSENSITIVE)
                .or()
                .equalTo("invisible", false)
                .contains("diacritic_description", text, Case.INSENSITIVE)
                .findAll().sort("list_order");
        if (contentsResult != null) {
            return new ArrayList<>(contentsResult);
        }
        return null;
    }

    /**
     * Returns the managed entity, or null when the id is absent. The same holds for the url and
     * uuid lookups below.
     */
    public ServiceEntity getContentById(Integer id) {
        ServiceEntity contentResult = getRealm().where(ServiceEntity.class).equalTo("id", id).findFirst();
        return contentResult;
    }


    public ServiceEntity getContentByUrl(String url) {
        ServiceEntity contentResult = getRealm().where(ServiceEntity.class).equalTo("url", url).findFirst();
        return contentResult;
    }

    public ServiceEntity getContentByUuid(String uuid) {
        ServiceEntity contentResult = getRealm().where(ServiceEntity.class).equalTo("uuid", uuid).findFirst();
        return contentResult;
    }


    /**
     * Returns the visible entries of category id whose validity window includes now. Results keep
     * query order (fully bounded, open start, open end, unbounded) rather than any sort, and are
     * detached copies.
     */
    public List<ServiceEntity> getCurrentContents(Integer id) {

        // Current time in whole seconds, for comparing with start_date and end_date: 12,345,678 ms
        // becomes 12,345.
        int start_date = Long.valueOf(System.currentTimeMillis() / 1000).intValue();

        List<ServiceEntity> contents = new ArrayList<>();
        Realm realm = getRealm();
        //activated
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .lessThanOrEqualTo("start_date", start_date)
                        .greaterThanOrEqualTo("end_date", start_date)
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        //without start date and activated end date
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .isNull("start_date")
                        .greaterThanOrEqualTo("end_date", start_date)
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        //with start date and without end date
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .lessThanOrEqualTo("start_date", start_date)
                        .isNull("end_date")
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        //without start date and without end date
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .isNull("start_date")
                        .isNull("end_date")
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        // Visibility is checked in Java after copying. A null invisible counts as visible, so only
        // entries with invisible set to true are dropped.
        List<ServiceEntity> filtered_contents = new ArrayList<>();
        for (ServiceEntity content : contents) {
            if (content.getInvisible() == null || !content.getInvisible()) {
                filtered_contents.add(content);
            }
        }
        return filtered_contents;
    }

    /**
     * Runs the same four window queries, category filter and visibility filter as
     * getCurrentContents, so both methods return the same entries for the same id and time.
     */
    public List<ServiceEntity> getScheduledContents(Integer id) {

        int start_date = Long.valueOf(System.currentTimeMillis() / 1000).intValue();

        List<ServiceEntity> contents = new ArrayList<>();
        Realm realm = getRealm();

        //activated
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .lessThanOrEqualTo("start_date", start_date)
                        .greaterThanOrEqualTo("end_date", start_date)
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        //without start date and activated end date
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .isNull("start_date")
                        .greaterThanOrEqualTo("end_date", start_date)
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        //with start date and without end date
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .lessThanOrEqualTo("start_date", start_date)
                        .isNull("end_date")
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        //without start date and without end date
        contents.addAll(realm.copyFromRealm(
                realm.where(ServiceEntity.class)
                        .isNull("start_date")
                        .isNull("end_date")
                        .equalTo("categories_ids.category_id", id)
                        .findAll()));

        List<ServiceEntity> filtered_contents = new ArrayList<>();
        for (ServiceEntity content : contents) {
            if (content.getInvisible() == null || !content.getInvisible()) {
                filtered_contents.add(content);
            }
        }
        return filtered_contents;
    }
}
