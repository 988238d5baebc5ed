package app.log.sinks;

/**
 * Receives the wind speed reading as a plain string.
 */
public interface QuerySink {
    void onWindSpeed(String str);
}
