package app.log.sinks;

/**
 * Receives alert text as a plain string.
 */
public interface AlertSink {
    void alert(String str);
}
