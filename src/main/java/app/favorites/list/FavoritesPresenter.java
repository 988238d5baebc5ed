/*
 * Loads a paged list of articles through ApiClient, keeps them in one list, and pushes that list
 * to the attached view after each load or removal. release() starts with an empty list and
 * requests the current page; advancePage appends later pages, refresh reloads from page 1, and
 * removeItem drops an entry locally before sending the removal request.
 */
package app.favorites.list;

import android.app.Activity;

import app.holder.ItemHolder;
import app.launcher.NotificationApi;
import article.Article;
import article.ArticleList;
import callback.TaskCallback;
import task.ApiClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;

public class FavoritesPresenter extends ItemHolder<FavoritesPresenter.FavoritesView> {

    /**
     * Held weakly so the presenter does not keep the activity alive; activity.get() may return
     * null once it is gone.
     */
    private WeakReference<Activity> activity;
    private int page = 1;
    private List<Article> items;

    public FavoritesPresenter(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    private void loadItems(){
        try {
            new ApiClient<ArticleList>().execute(new TaskCallback<ArticleList>() {
                @Override
                public void onError(Exception ex) {
                    if (ex instanceof ServiceException)
                        getItem().onError((ServiceException)ex,items.size()>0);
                }

                @Override
                public void onSuccess(ArticleList articleList) {
                    if (articleList!=null){
                        // A page-1 result replaces the list, so refresh() shows fresh data;
                        // results for later pages are appended.
                        if (page==1) items.clear();
                        items.addAll(articleList.getItems());
                    }
        // Runs even when the result is null, so the view redraws the current list either way.
        getItem().showItems(items);
                }
            }, NotificationApi.fetchArticles(page, activity.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void release() {
        super.release();
        items = new ArrayList<>();
        loadItems();


    }

    public void removeItem(Article article){
        items.remove(article);
        getItem().showItems(items);
        new ApiClient<Void>().execute(new TaskCallback<Void>() {
            @Override
            public void onError(Exception ex) {
            }
            @Override
            public void onSuccess(Void aVoid) {

            }
        }, NotificationApi.removeArticle(article, activity.get()));


    }

    public void advancePage(int page){
        // Only a higher page triggers a load, e.g. asking for page 3 while already on page 3 sends
        // no request.
        if (page>this.page){
            this.page = page;
            loadItems();
        }
    }

    public void refresh(){
        page = 1;
        loadItems();
    }

    public interface FavoritesView extends Item{
        void onError(ServiceException serviceException, boolean hasItems);
        void showItems(List<Article> items);
    }
}
