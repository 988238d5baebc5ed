/*
 * A lazily created single instance that holds the login flag and the Environment2 picked through
 * loadSession. getSession returns null until loadSession runs.
 */
package session;

import app.locale.SupportedLanguages;
import environment.Environment2;
import environment.EnvironmentType;

public class SessionManager {

    private static SessionManager instance;

    private Environment2 session;

    private boolean loggedIn = false;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
            // The object is not kept; this runs its constructor once, with the first instance.
            new SupportedLanguages();
        }
        return instance;
    }

    public Environment2 getSession() {
        return session;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void loadSession(EnvironmentType environmentType) {
        session = environmentType.getEnvironment();
    }
}
