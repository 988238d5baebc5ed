package app.log.sinks;

/**
 * Receives output text as a plain string.
 */
public interface OutputSink {
    void output(String str);
}
