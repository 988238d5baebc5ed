/*
 * Loads reportings from the server ten per page and accumulates them in one list shown by
 * ReportingListView. release() starts the first load, loadPage() appends later pages, refresh()
 * reloads from page one, and deleteReporting() removes an entry from the list before asking the
 * server to delete it.
 */
package reporting;

import android.app.Activity;

import app.holder.ItemHolder;
import app.launcher.ReportingTasks;
import callback.TaskCallback;
import task.ApiClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.Models.VO.Reporting.ReportingsResult;

public class ReportingListPresenter extends ItemHolder<ReportingListPresenter.ReportingListView> {
    /**
     * Highest page requested so far; it starts at 1.
     */
    private int page = 1;
    /**
     * Stays null until the first release(), so deleteReporting and the load callbacks rely on
     * release having run first.
     */
    private List<Reporting> reportings;

    public ReportingListPresenter(Activity activity) {
        new WeakReference<>(activity);
    }

    public interface ReportingListView extends ItemHolder.Item {

        void showReportings(List<Reporting> reportings);

        void showError(ServiceException error, boolean hasData);
    }

    private void loadReportings() {
        try {
            // The page is captured when the request starts, so a later loadPage or refresh cannot
            // change how this response is merged.
            final int currentPage = page;
            ApiClient<ReportingsResult> apiClient = new ApiClient<>();
            TaskCallback<ReportingsResult> callback = new TaskCallback<ReportingsResult>() {
                @Override
                public void onError(Exception e) {
                    // hasData tells the view whether a list is already showing behind the error.
                    getItem().showError((ServiceException) e, reportings.size() > 0);
                }

                @Override
                public void onSuccess(ReportingsResult results) {
                    if (results != null) {
                        // Page 1 replaces the list and later pages append. Example: after pages 1
                        // to 3 give 30 items, a refresh clears them and shows only the new first
                        // 10.
                        if (currentPage == 1) {
                            reportings.clear();
                        }
                        reportings.addAll(results.getReportings());
                    }
                    // Called even when results is null, which shows the current list again.
                    getItem().showReportings(reportings);
                }
            };
            apiClient.execute(callback, ReportingTasks.fetchReportings(currentPage, 10));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void release() {
        super.release();
        // The first release creates the list and fetches page 1; later releases only show the
        // cached list again.
        if (reportings == null) {
            reportings = new ArrayList<>();
            loadReportings();
        } else {
            getItem().showReportings(reportings);
        }
    }

    public void deleteReporting(final Reporting reporting) {
        // The entry is removed locally and shown before the server call. Both callbacks are empty,
        // so a failed delete leaves it removed.
        reportings.remove(reporting);
        getItem().showReportings(reportings);
        ApiClient<Void> apiClient = new ApiClient<>();
        TaskCallback<Void> callback = new TaskCallback<Void>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(Void result) {
            }
        };
        apiClient.execute(callback, ReportingTasks.deleteReportingTask(reporting));
    }

    /**
     * Returns the presenter's own list, so changes made by the caller change the presenter's data.
     */
    public List<Reporting> getReportings() {
        return reportings;
    }

    public void loadPage(int loadPage) {
        // Only higher pages load. Example: with page at 2, loadPage(2) is ignored and loadPage(3)
        // fetches page 3, which keeps repeated scroll triggers from appending the same page twice.
        if (loadPage > page) {
            page = loadPage;
            loadReportings();
        }
    }

    public void refresh() {
        // Resetting to 1 makes the response clear the list instead of appending.
        page = 1;
        loadReportings();
    }
}
