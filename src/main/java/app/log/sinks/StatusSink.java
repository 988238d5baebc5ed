package app.log.sinks;

/**
 * Receives the wind direction reading as a plain string.
 */
public interface StatusSink {
    void onWindDirection(String str);
}
