/*
 * Supplies the base request's path through lastHour("avg") and gives the result string, as it is,
 * to the fragment.
 */
package tasks;

import androidx.fragment.app.Fragment;

import app.log.sinks.ReportSink;
import app.weather.MeasurementRequest;

/**
 * The temperature sensor's mean over the last hour, for the callback's onTemperature.
 */
public class TemperatureTask extends MeasurementRequest {

    private final ReportSink callback;

    public TemperatureTask(Fragment output) {
        // A fragment that is not a ReportSink fails here with ClassCastException, before any
        // request is made.
        this.callback = (ReportSink) output;
    }

    @Override
    protected String path() {
        return lastHour("avg");
    }

    @Override
    protected void onResult(String result) {
        callback.onTemperature(result);
    }
}
