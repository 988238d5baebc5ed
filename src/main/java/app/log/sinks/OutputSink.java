package app.log.sinks;

/**
 * Receives a datapoint's aggregated values as a plain string.
 */
public interface OutputSink {
    void onDatapointValues(String str);
}
