package app.log.sinks;

/**
 * Receives the temperature reading as a plain string.
 */
public interface ReportSink {
    void onTemperature(String str);
}
