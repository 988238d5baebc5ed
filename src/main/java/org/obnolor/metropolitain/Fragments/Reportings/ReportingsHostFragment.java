/*
 * Hosts the report navigation graph and owns one ReportingListPresenter for its whole life. Each
 * new list view gets the same presenter through createListPresenter, and a ReportSentEvent from
 * the EventBus makes that presenter refresh. Registering in onCreate and unregistering in
 * onDestroy bracket that life.
 */
package org.obnolor.metropolitain.Fragments.Reportings;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.ReportSentEvent;
import reporting.ReportingListPresenter;

/**
 * Host of the report graph. It keeps the list's presenter while the list screen's view comes and
 * goes (a report's detail or the new report form shown over it), so the list is not loaded again
 * on the way back; a sent report has it load the list afresh.
 */
public class ReportingsHostFragment extends NavHostFragment {

    private ReportingListPresenter listPresenter;

    /** The kept presenter, now showing into view; a new one the first time. */
    public ReportingListPresenter createListPresenter(ReportingListPresenter.ReportingListView view) {
        if (listPresenter == null) {
            // Built with the activity of the first call; later calls only change the view it shows
            // into.
            listPresenter = new ReportingListPresenter(getActivity());
        }
        listPresenter.setItem(view);
        return listPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReportSent(ReportSentEvent event) {
        // A report sent before the list first asked for its presenter is ignored.
        if (listPresenter != null) {
            listPresenter.refresh();
        }
    }
}
