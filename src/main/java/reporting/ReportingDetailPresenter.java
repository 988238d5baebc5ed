/*
 * Fetches one reporting by the id given at construction and passes it to the attached
 * ReportingDetailView. Both release() and refresh() start that fetch, so each call issues a new
 * request.
 */
package reporting;

import android.app.Activity;

import app.holder.ItemHolder;
import app.launcher.ReportingTasks;
import callback.TaskCallback;
import task.ApiClient;

import java.lang.ref.WeakReference;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.Models.VO.Reporting.ReportingResult;

public class ReportingDetailPresenter extends ItemHolder<ReportingDetailPresenter.ReportingDetailView> {
    private int reportingId;

    public ReportingDetailPresenter(Activity activity, int reportingId) {
        new WeakReference<>(activity);
        this.reportingId = reportingId;
    }

    public interface ReportingDetailView extends ItemHolder.Item {

        void showReporting(Reporting reporting);

        void showError(ServiceException error);
    }

    private void loadReporting() {
        try {
            ApiClient<ReportingResult> apiClient = new ApiClient<>();
            TaskCallback<ReportingResult> callback = new TaskCallback<ReportingResult>() {
                @Override
                public void onError(Exception e) {
                    getItem().showError((ServiceException) e);
                }

                @Override
                public void onSuccess(ReportingResult results) {
                    // A null result or a result without a reporting is shown as showError(null),
                    // so the view must accept a null error.
                    if (results != null && results.getReporting() != null) {
                        getItem().showReporting(results.getReporting());
                    } else {
                        getItem().showError(null);
                    }
                }
            };
            apiClient.execute(callback, ReportingTasks.fetchReporting(reportingId));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void release() {
        super.release();
        loadReporting();
    }

    /**
     * Fetches the same reporting id again.
     */
    public void refresh() {
        loadReporting();
    }
}
