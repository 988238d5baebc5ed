/*
 * Exposes the repository's street list as a deferred task that fetches it each time call() runs.
 */
package app.launcher;

import java.util.List;

import app.api.ServiceRepository;
import task.ApiClient;
import app.streetview.Street;

public class ItemListTask {

    private static List loadItemList() {
        return ServiceRepository.getInstance().listStreets();
    }

    public static ApiClient.Task2<List<Street>> fetchItemList() {
        return () -> loadItemList();
    }

}
