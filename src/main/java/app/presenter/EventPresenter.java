/*
 * Loads offers for one event page by page and shows them in the single held EventView, caching the
 * accumulated offers per event id. release() creates that cache, so it must run before getItems or
 * loadItems. One lazily built ListRequest is shared by all calls. Page 1 replaces the cached list
 * and later pages append to it. A page exactly the limit in size triggers the next page.
 */
package app.presenter;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.holder.ItemHolder;
import domain.Offer;
import callback.TaskCallback;
import loader.ArticleListLoader;

import org.obnolor.easyandroid.Service.ServiceException;

public class EventPresenter extends ItemHolder<EventPresenter.EventView> {
    private Map<Integer, List<Offer>> itemsByEventId;
    private ListRequest request;
    private String category;
    private int pageSize;

    public EventPresenter(String category, int pageSize, Activity context) {
        this.category = category;
        new WeakReference<>(context);
        this.pageSize = pageSize;
    }

    @Override
    public void release() {
        super.release();

        itemsByEventId = new HashMap<>();
    }

    /**
     * Returns null when nothing is cached for the id.
     */
    public List<Offer> getItems(int eventId) {
        return itemsByEventId.get(eventId);
    }

    // getters/setters
    public ListRequest getRequest() {
        if (request == null)
            request = new ListRequest(category, null, "event", false, null, 1, pageSize);
        return request;
    }

    /**
     * Force is false, so page 1 may be answered from the cache.
     */
    public void loadPage(int pageNo) {
        setPage(pageNo);
        loadItems(false);
    }

    // actions
    public void loadItems(boolean force) {
        final ListRequest listRequest = getRequest();
        final int page = listRequest.getPage();
        // Only a non-forced first page is served from the cache.
        if (page == 1 && !force && itemsByEventId.get(listRequest.getEventId()) != null) {
            getItem().showEvents(itemsByEventId.get(listRequest.getEventId()), listRequest);
            return;
        }

        ArticleListLoader task = new ArticleListLoader(request);
        task.execute(new TaskCallback<List<Offer>>() {
            @Override
            public void onError(Exception e) {

                // Only ServiceException reaches the view. An empty entry is made first, so
                // hasItems is false on a first failure.
                if (e instanceof ServiceException) {
                    if (itemsByEventId.get(request.getEventId()) == null)
                        itemsByEventId.put(request.getEventId(), new ArrayList<Offer>());
                    getItem().showError2((ServiceException) e, itemsByEventId.get(request.getEventId()).size() > 0);
                }
            }

            @Override
            public void onSuccess(List<Offer> result) {
                if (result != null) {
                    if (itemsByEventId.get(listRequest.getEventId()) == null)
                        itemsByEventId.put(listRequest.getEventId(), new ArrayList<Offer>());
                    if (page == 1)
                        itemsByEventId.get(listRequest.getEventId()).clear();

                    itemsByEventId.get(listRequest.getEventId()).addAll(result);
                    // dispatch all items to members
                    getItem().showEvents(itemsByEventId.get(listRequest.getEventId()), listRequest);

                    // With limit 10, a 10-item page loads page 2 and a 4-item page ends the chain.
                    if (result.size() == listRequest.getLimit()) {
                        setPage(listRequest.getPage() + 1);
                        loadItems(false);
                    }


                }
            }
        });

    }

    public void setEventId(Integer eventId) {
        // Changes the cache key used by later loads.
        getRequest().setEventId(eventId);
    }

    public void setCategory(String category) {
        getRequest().setCategory(category);
    }

    public void setPage(int page) {
        getRequest().setPage(page);
    }

    // interface that define the view's exposure
    public interface EventView extends ItemHolder.Item {

        public void showEvents(List<Offer> events, ListRequest listRequest);

        public void showError2(ServiceException error, boolean hasItems);
    }
}
