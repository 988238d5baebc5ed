package app.log.sinks;

/**
 * Receives the humidity reading as a plain string.
 */
public interface HintSink {
    void onHumidity(String str);
}
