package app.log.sinks;

/**
 * Receives report text as a plain string.
 */
public interface ReportSink {
    void report(String str);
}
