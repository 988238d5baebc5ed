package app.log.sinks;

/**
 * Receives status text as a plain string.
 */
public interface StatusSink {
    void status(String str);
}
