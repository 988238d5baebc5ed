/*
 * Reads cached web page content by id through the RealmStore base. The result is the managed
 * object findFirst returns, not a copy, so it stays tied to the Realm that read it.
 */
package app.database;

import model2.WebPageContent;

/**
 * The cached content of the web page services (their address, scripts and style rules).
 */
public class ScriptRepository extends RealmStore {

    private static ScriptRepository instance;

    public static synchronized ScriptRepository getInstance() {
        if (instance == null) {
            instance = new ScriptRepository();
        }
        return instance;
    }

    public ScriptRepository() {

    }

    /**
     * Managed object or null when the id is unknown.
     */
    public WebPageContent getWebPageById(Integer id) {
        return getRealm().where(WebPageContent.class).equalTo("id", id).findFirst();
    }
}
