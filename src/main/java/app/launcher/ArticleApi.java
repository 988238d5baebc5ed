/*
 * Each task, when called, fetches one page of news items, saves each item through ArticleMapper
 * and maps the saved result to an Article. It then wraps the page with a has-more flag. Building a
 * task does no network work; the work runs on whichever thread calls it.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceRepository;
import app.content.ArticleMapper;
import app.news.NewsItem;
import news.Article;
import news.ArticleListResponse;
import task.ApiClient;
import user.User;

/**
 * Task factories for the news: pages of articles from the server, newest first, each page saved
 * to the local store as it comes.
 */
public class ArticleApi {

    /** The number of articles the server sends a page. */
    public static final int PAGE_SIZE = 10;

    /**
     * The page of articles published before progress (a pub_date; null for the newest), in the
     * cities of citiesIds (comma-joined; null for all). A full page means more may follow.
     */
    private static ArticleListResponse loadArticles(Long progress, String citiesIds) {
        long before = progress == null ? 0L : progress;
        List<NewsItem> items = citiesIds == null
                ? ServiceRepository.getInstance().listGroups(before)
                : ServiceRepository.getInstance().listGroupsByName(before, citiesIds);

        List<Article> articles = new ArrayList<>();
        for (NewsItem item : items) {
            articles.add(ArticleMapper.getInstance().toOfferEntity(ArticleMapper.getInstance().saveOffer(item)));
        }
        ArticleListResponse response = new ArticleListResponse();
        response.setArticles(articles);
        // For example, 10 items mean more may follow and 7 mark the end; a last page of exactly 10
        // items still reads as more.
        response.setHasMore(items.size() >= PAGE_SIZE);
        return response;
    }

    public static ApiClient.Task2<ArticleListResponse> articlesTask(Long progress) {
        return () -> loadArticles(progress, null);
    }

    public static ApiClient.Task2<ArticleListResponse> fetchArticles(Long progress) {
        // The same task as articlesTask, under another name.
        return articlesTask(progress);
    }

    /** The page of articles of the given cities only. */
    public static ApiClient.Task2<ArticleListResponse> filteredArticlesTask(Long progress, List<User> cities, Context context) {
        // The city ids are joined when the task is built, so later changes to the list do not
        // reach it; for example, cities 3 and 7 give "3,7".
        StringBuilder ids = new StringBuilder();
        for (User city : cities) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(city.getUserId());
        }
        return () -> loadArticles(progress, ids.toString());
    }
}
