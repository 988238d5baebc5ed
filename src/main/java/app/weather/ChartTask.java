/*
 * A UvTask subclass that adds no behaviour of its own: its constructor passes the output fragment
 * straight to UvTask.
 */
package app.weather;

import androidx.fragment.app.Fragment;

import tasks.UvTask;

/**
 * The UV sensor's index over the last hour, for the UV screen's chart: the same reading as
 * UvTask, under the name the UV screen uses.
 */
public class ChartTask extends UvTask {

    public ChartTask(Fragment output) {
        super(output);
    }
}
