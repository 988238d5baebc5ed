package app.log.sinks;

/**
 * Receives the rain accumulation reading as a plain string.
 */
public interface MessageSink {
    void onRainAccumulation(String str);
}
