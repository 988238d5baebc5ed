package app.log.sinks;

/**
 * Receives message text as a plain string.
 */
public interface MessageSink {
    void message(String str);
}
