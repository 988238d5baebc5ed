/*
 * Holds one shared, in-memory set of app lists: category items, history, the current city list,
 * tags, filters and favorite users. Callers fill it through the setters and read it back through
 * the getters. Tags, filters and favorites never read as null, because their getters return an
 * empty list when the field is unset. Favorites also get add and remove helpers that first check
 * whether the user is already there.
 */
package app.content;

import app.model3.EventItem;
import app.update.CityList;
import app.update.ContentItem;
import news.Article;
import user.User;

import java.util.ArrayList;
import java.util.List;

public class AppState {

    private static AppState ourInstance = null;

    /**
     * Creates the single instance on the first call and hands back that same object on every later
     * call, so all callers share the same lists.
     */
    public static AppState getInstance() {
        if (ourInstance == null) {
            ourInstance = new AppState();
        }
        return ourInstance;
    }

    private AppState() {
    }

    /**
     * Looks the user up with contains, which uses the list's equals, and removes it only when
     * present. A user who is not in the list is ignored.
     */
    public void removeFavorite(User favorite) {
        if (getFavorites().contains(favorite)) {
            getFavorites().remove(favorite);
        }
    }

    private List<ContentItem> categoryList;
    private List<User> history;
    private CityList current;
    private List<Article> tags;
    private List<EventItem> filters;
    private List<User> favorites;

    public List<ContentItem> getCategoryList() {
        return categoryList;
    }

    public List<User> getHistory() {
        return history;
    }

    public CityList getCurrent() {
        return current;
    }

    /**
     * When setTags was never called, each call returns a new empty list that is not kept in the
     * field.
     */
    public List<Article> getTags() {
        if (tags == null) return new ArrayList<>();
        return tags;
    }

    public List<EventItem> getFilters() {
        if (filters == null) return new ArrayList<>();
        return filters;
    }

    /**
     * Unset favorites give a fresh empty list on each call, so add and remove through this getter
     * change only the list that was passed to setFavorites.
     */
    public List<User> getFavorites() {
        if (favorites == null) return new ArrayList<>();
        return favorites;
    }

    /**
     * Skips the add when an equal user is already present, so the list holds no duplicates as long
     * as it is only filled through this method.
     */
    public void addFavorite(User favorite) {
        if (!getFavorites().contains(favorite)) {
            getFavorites().add(favorite);
        }
    }

    public void setCategoryList(List<ContentItem> categoryList) {
        this.categoryList = categoryList;
    }

    public void setHistory(List<User> history) {
        this.history = history;
    }

    public void setCurrent(CityList current) {
        this.current = current;
    }

    public void setTags(List<Article> tags) {
        this.tags = tags;
    }

    public void setFilters(List<EventItem> filters) {
        this.filters = filters;
    }

    public void setFavorites(List<User> favorites) {
        this.favorites = favorites;
    }
}
