/*
 * Supplies the base request's path through lastHour("sum") and passes the result string on
 * unchanged.
 */
package tasks;

import androidx.fragment.app.Fragment;

import app.log.sinks.MessageSink;
import app.weather.MeasurementRequest;

/**
 * The rain gauge's total over the last hour, for the callback's onRainAccumulation.
 */
public class RainTask extends MeasurementRequest {

    private final MessageSink callback;

    public RainTask(Fragment output) {
        // Casting here makes a fragment without MessageSink fail when the task is built, rather
        // than when the result comes back.
        this.callback = (MessageSink) output;
    }

    @Override
    protected String path() {
        return lastHour("sum");
    }

    @Override
    protected void onResult(String result) {
        callback.onRainAccumulation(result);
    }
}
