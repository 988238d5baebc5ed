/*
 * Supplies the base request's path through lastHour("avg") and hands the result string to the
 * fragment as it is.
 */
package tasks;

import androidx.fragment.app.Fragment;

import app.log.sinks.QuerySink;
import app.weather.MeasurementRequest;

/**
 * The wind sensor's mean speed over the last hour, for the callback's onWindSpeed.
 */
public class WindSpeedTask extends MeasurementRequest {

    private final QuerySink callback;

    public WindSpeedTask(Fragment output) {
        // A fragment that does not implement QuerySink makes this cast throw before any request
        // starts.
        this.callback = (QuerySink) output;
    }

    @Override
    protected String path() {
        return lastHour("avg");
    }

    @Override
    protected void onResult(String result) {
        callback.onWindSpeed(result);
    }
}
