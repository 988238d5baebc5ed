/*
 * Builds deferred ApiClient.Task2 jobs for the server-side notification inbox and for the per-city
 * notification switches. Each factory only captures its arguments in a lambda, and nothing runs
 * until the task's call(). An inbox page is fetched from ServiceRepository and converted item by
 * item through NotificationManager2 into an ArticleList. Each update task first stores the switch
 * in CityManager and then runs SessionRefresher's refresh task inside the same call. The settings
 * sent therefore already include the change.
 */
package app.launcher;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceRepository;
import app.content.CityManager;
import app.content.NotificationManager2;
import article.Article;
import article.ArticleList;
import news2.NewsItem;
import settings.NotificationSettings;
import task.ApiClient;

/**
 * Task factories for the notifications inbox kept on the server, and for the notification
 * settings of the followed cities.
 */
public class NotificationApi {

    /** Page page (from 1) of the notifications sent to this device, newest first. */
    private static ArticleList loadArticles(int page) {
        // Items keep the repository's order; an empty page gives an ArticleList holding an empty
        // list, not null.
        List<Article> items = new ArrayList<>();
        for (NewsItem item : ServiceRepository.getInstance().listPagedItems(page)) {
            items.add(NotificationManager2.getInstance().toViewFromDto(item));
        }
        ArticleList list = new ArticleList();
        list.setItems(items);
        return list;
    }

    public static ApiClient.Task2<ArticleList> fetchArticles(int page, Activity activity) {
        return () -> loadArticles(page);
    }

    public static ApiClient.Task2<Void> removeArticle(Article article, Activity activity) {
        return () -> {
            ServiceRepository.getInstance().removeItem(article.getId());
            return null;
        };
    }

    /**
     * Saves whether the city's articles are notified, then sends the device's settings to the
     * server, which answers with no settings of its own: the result is null.
     */
    public static ApiClient.Task2<NotificationSettings> updateArticlesNotified(Integer cityId, boolean notified) {
        return () -> {
            CityManager.getInstance().setArticlesNotify(cityId, notified);
            SessionRefresher.startRefresh().call();
            return null;
        };
    }

    /** The same for the city's services. */
    public static ApiClient.Task2<NotificationSettings> updateServicesNotified(Activity activity, Integer cityId, boolean notified) {
        return () -> {
            CityManager.getInstance().setServicesNotify(cityId, notified);
            SessionRefresher.startRefresh().call();
            return null;
        };
    }
}
