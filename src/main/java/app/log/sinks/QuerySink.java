package app.log.sinks;

/**
 * Receives query text as a plain string.
 */
public interface QuerySink {
    void query(String str);
}
