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

    /** Whether ApiService logs whole requests and responses: in the test environments only. */
    public boolean isLoggingEnabled() {
        return isTest();
    }
}
