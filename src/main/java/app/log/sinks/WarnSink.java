package app.log.sinks;

/**
 * Receives warning text as a plain string.
 */
public interface WarnSink {
    void warn(String str);
}
