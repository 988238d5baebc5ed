/*
 * Fetches one ServiceList by id from the local Realm as a managed object, through a shared lazily
 * created instance.
 */
package app.database;

import listing.ServiceList;

public class FaqStore extends RealmStore {

    private static FaqStore instance;

    public static synchronized FaqStore getInstance() {
        if (instance == null) {
            instance = new FaqStore();
        }
        return instance;
    }

    public FaqStore() {

    }

    /**
     * Returns null when no ServiceList has this id.
     */
    public ServiceList getFaqById(Integer id) {
        ServiceList faqResult = getRealm().where(ServiceList.class).equalTo("id", id).findFirst();
        if (faqResult != null) {
            return faqResult;
        }
        return null;
    }
}
