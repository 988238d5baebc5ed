/*
 * Supplies the base request's path through lastHour("avg") and passes the result string unchanged
 * to the fragment.
 */
package tasks;

import androidx.fragment.app.Fragment;

import app.log.sinks.StatusSink;
import app.weather.MeasurementRequest;

/**
 * The wind vane's mean bearing over the last hour, for the callback's onWindDirection.
 */
public class WindDirectionTask extends MeasurementRequest {

    private final StatusSink callback;

    public WindDirectionTask(Fragment output) {
        // Casting at construction makes a fragment without StatusSink fail at once, not when the
        // result arrives.
        this.callback = (StatusSink) output;
    }

    @Override
    protected String path() {
        return lastHour("avg");
    }

    @Override
    protected void onResult(String result) {
        callback.onWindDirection(result);
    }
}
