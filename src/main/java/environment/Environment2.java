package environment;

/**
 * Describes an environment's name, test flag and server addresses.
 */
public abstract class Environment2 {

    public abstract boolean isTest();

    public abstract String getEnvironmentName();

    public abstract String getEndPoint();

    public abstract String getBaseUrl();

    /** The app's web page, without its scheme: what sharing the app links to. */
    public abstract String getShareUrl();

    /** The back end's host (and port), as the links to the app's content name it. */
    public abstract String getDomain();

    /** Whether ApiService logs whole requests and responses: in the test environments only. */
    public boolean isLoggingEnabled() {
        return isTest();
    }
}
