package app.log.sinks;

/**
 * Receives the station's sensor list as a plain string.
 */
public interface InfoSink {
    void onSensors(String str);
}
