/*
 * Wraps changes to the service order held by ServiceOrderManager in background tasks. loadAsync
 * adds or deletes one entry, reads back the ordered list, and delivers it to the callback through
 * a CountedTask. createSaveLoader returns a task that, when called, hands a whole list to reorder.
 */
package app.launcher;

import android.app.Activity;

import app.base.CountedTask;
import app.content.ServiceOrderManager;

import callback.TaskCallback;

import java.util.List;

import app.content2.ServiceRef;

import task.ApiClient;

public class ListLoaders {

    /**
     * When add is false, index is ignored and only serviceId is deleted. The list is read after
     * the change, so it already reflects it.
     */
    private static List updateAndFetch(boolean add, final Integer serviceId, final Integer index) {
        if (add) {
            ServiceOrderManager.getInstance().addOrder(serviceId, index);
        } else {
            ServiceOrderManager.getInstance().deleteOrder(serviceId);
        }
        return ServiceOrderManager.getInstance().getServicesOrdered();
    }

    /**
     * Returns null only so the method fits a Void task body.
     */
    private static Void saveAll(final List list) {
        ServiceOrderManager manager = ServiceOrderManager.getInstance();
        manager.reorder(list);
        return null;
    }

    public static void loadAsync(final boolean add, final Integer serviceId, final Integer index, final TaskCallback<List<ServiceRef>> callback) {

        CountedTask<List<ServiceRef>> task = new CountedTask<>(10);

        task.execute(callback, () -> {
            return updateAndFetch(add, serviceId, index);
        });
    }

    public static ApiClient.Task2 createSaveLoader(final Activity activity, final List<ServiceRef> list) {
        // Only the list is captured here, and reorder runs when the task is called.
        return () -> {
            return saveAll(list);
        };
    }
}
