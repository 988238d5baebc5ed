/*
 * Supplies the base request's path through lastHour("uv_nca") and hands the result string on
 * unchanged.
 */
package tasks;

import androidx.fragment.app.Fragment;

import app.log.sinks.AlertSink;
import app.weather.MeasurementRequest;

/**
 * The UV sensor's peak index (uv_nca) over the last hour, for the callback's onUvIndex.
 */
public class UvTask extends MeasurementRequest {

    private final AlertSink callback;

    public UvTask(Fragment output) {
        // The fragment must implement AlertSink; otherwise this cast throws when the task is
        // constructed.
        this.callback = (AlertSink) output;
    }

    @Override
    protected String path() {
        return lastHour("uv_nca");
    }

    @Override
    protected void onResult(String result) {
        callback.onUvIndex(result);
    }
}
