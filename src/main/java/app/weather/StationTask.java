/*
 * Fetches the "/sensors" path through MeasurementRequest and gives the raw answer, or null on
 * failure, to the output fragment. The cast in the constructor throws ClassCastException at once
 * if that fragment does not implement InfoSink.
 */
package app.weather;

import androidx.fragment.app.Fragment;

import app.log.sinks.InfoSink;

/**
 * Lists the station's sensors, [{"id": ..., "type": ...}, ...], for the callback's onSensors.
 */
public class StationTask extends MeasurementRequest {

    private final InfoSink callback;

    public StationTask(Fragment output) {
        this.callback = (InfoSink) output;
    }

    @Override
    protected String path() {
        return "/sensors";
    }

    @Override
    protected void onResult(String result) {
        callback.onSensors(result);
    }
}
