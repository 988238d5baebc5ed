package app.log.sinks;

/**
 * Receives the access token response as a plain string.
 */
public interface WarnSink {
    void onAccessToken(String str);
}
