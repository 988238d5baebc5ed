/*
 * Builds deferred tasks for searching services by name, refreshing the cached user from the
 * repository, and posting a report form; nothing reaches the repository until a task's call()
 * runs.
 */
package app.launcher;

import java.util.List;

import app.api.ServiceRepository;
import task.ApiClient;
import app.content.UserManager;
import app.disorder.model.DisorderDetail;
import app.disorder.model.SearchHistoryItem;
import report.ReportForm;

public class CacheTasks {

    private static List queryServices(String query) {
        return UserManager.getInstance().toAccounts(ServiceRepository.getInstance().listByName(query));
    }

    public static ApiClient.Task2<List<DisorderDetail>> fetchServicesTask(String serviceName) {
        return () -> queryServices(serviceName);
    }

    private static Void syncServices() {
        // Fetch, convert and store happen in that order, so the user held by UserManager is
        // replaced only after the fetch and conversion succeed.
        SearchHistoryItem data = UserManager.getInstance().toUser(ServiceRepository.getInstance().getVigilance());
        UserManager.getInstance().setUser(data);
        return null;
    }

    public static ApiClient.Task2<Void> syncDataTask() {
        return CacheTasks::syncServices;
    }

    public static ApiClient.Task2 saveItemTask(ReportForm form) {
        return new ApiClient.Task2<Void>() {

            @Override
            public Void call()  {
                // The form is posted once per call(), so running the task twice posts it twice.
                ServiceRepository.getInstance().postEntry(form);
                return null;
            }
        };
    }
}
