/*
 * Supplies the base request's path through lastHour("avg") and hands the result string to the
 * fragment unchanged.
 */
package tasks;

import androidx.fragment.app.Fragment;

import app.log.sinks.HintSink;
import app.weather.MeasurementRequest;

/**
 * The humidity sensor's mean over the last hour, for the callback's onHumidity.
 */
public class HumidityTask extends MeasurementRequest {

    private final HintSink callback;

    public HumidityTask(Fragment output) {
        // A fragment that does not implement HintSink makes this cast throw at construction, not
        // when the result arrives.
        this.callback = (HintSink) output;
    }

    @Override
    protected String path() {
        return lastHour("avg");
    }

    @Override
    protected void onResult(String result) {
        callback.onHumidity(result);
    }
}
