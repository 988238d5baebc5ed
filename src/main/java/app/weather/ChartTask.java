package app.weather;

import androidx.fragment.app.Fragment;

import app.log.sinks.AlertSink;

/**
 * The UV sensor's index over the last hour (its peak, uv_nca), for the callback's alert.
 */
public class ChartTask extends MeasurementRequest {

    private final AlertSink callback;

    public ChartTask(Fragment output) {
        this.callback = (AlertSink) output;
    }

    @Override
    protected String path() {
        return lastHour("uv_nca");
    }

    @Override
    protected void onResult(String result) {
        callback.alert(result);
    }
}
