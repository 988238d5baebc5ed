package app.log.sinks;

/**
 * Receives informational text as a plain string.
 */
public interface InfoSink {
    void info(String str);
}
