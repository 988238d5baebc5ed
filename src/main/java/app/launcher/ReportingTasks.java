/*
 * Wraps reporting operations as deferred tasks: deleting one by id, listing an account's
 * reportings page by page, fetching one by id, and sending a report built from free text and
 * contact details. Each repository call happens only when the task's call() runs.
 */
package app.launcher;

import java.util.List;

import app.api.ServiceRepository;
import task.ApiClient;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.Models.VO.Reporting.ReportingResult;
import org.obnolor.metropolitain.Models.VO.Reporting.ReportingsResult;
import org.obnolor.metropolitain.Services.RO.Report.ReportRequest;

public class ReportingTasks {
    public static ApiClient.Task2<Void> deleteReportingTask(Reporting reporting) {
        return () -> deleteReporting(reporting);
    }

    private static Void deleteReporting(Reporting reporting) {
        // Only the reporting's id is sent.
        ServiceRepository.getInstance().deleteReporting(reporting.getId());
        return null;
    }

    private static ReportingsResult loadReportings(int accountId, int page) {
        // The page number goes to the repository unchanged, and the returned list is wrapped as
        // is, empty or not.
        List<Reporting> data = ServiceRepository.getInstance().listReportings(accountId, page);
        ReportingsResult result = new ReportingsResult();
        result.setReportings(data);
        return result;
    }

    private static ReportingResult loadReporting(int reportingId) {
        Reporting data = ServiceRepository.getInstance().getReporting(reportingId);
        // The fetched reporting is set both through the constructor and by setReporting.
        ReportingResult result = new ReportingResult(data);
        result.setReporting(data);
        return result;
    }

    public static ApiClient.Task2<ReportingsResult> fetchReportings(int accountId, int page) {
        return () -> loadReportings(accountId, page);
    }

    public static ApiClient.Task2<ReportingResult> fetchReporting(int reportingId) {
        return () -> loadReporting(reportingId);
    }

    public static ApiClient.Task2 submitReportTask(String subject, String body, String accountName, String username, String phoneNumber) {
        return new ApiClient.Task2<Void>() {

            @Override
            public Void call()  {
                // A new request is built on each call(), so running the task twice sends the
                // report twice.
                ReportRequest reportRequest = new ReportRequest(subject, body, accountName, username, phoneNumber);
                ServiceRepository.getInstance().sendReport(reportRequest);
                return null;
            }
        };
    }

}
