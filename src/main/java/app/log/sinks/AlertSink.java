package app.log.sinks;

/**
 * Receives the UV index reading as a plain string.
 */
public interface AlertSink {
    void onUvIndex(String str);
}
