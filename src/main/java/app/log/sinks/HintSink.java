package app.log.sinks;

/**
 * Receives hint text as a plain string.
 */
public interface HintSink {
    void hint(String str);
}
