/*
 * Loads offer lists page by page and pushes them to every attached DealView, keeping a cache of
 * accumulated offers keyed by the request's category string. One ListRequest is built lazily and
 * reused, and each getRequest call rewrites its deal id from the last tracked location. Page 1
 * results replace the cached list and later pages append to it. A page exactly the limit in size
 * starts loading the next one.
 */
package app.presenter;

import android.app.Activity;
import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.holder.ItemHolder;
import app.holder.ItemList;
import app.location.LocationTracker;
import domain.Offer;
import callback.TaskCallback;
import loader.ArticleListLoader;

import org.obnolor.easyandroid.Service.ServiceException;

public class DealPresenter extends ItemList<DealPresenter.DealView> {
    private Map<String, List<Offer>> dealsByCategory;
    private ListRequest request;
    private String category;
    private int pageSize;
    /**
     * Last location read by getRequest; null when the tracker has none.
     */
    Location location;

    public DealPresenter(String category, int pageSize, Activity context) {
        this.category = category;
        new WeakReference<>(context);
        this.pageSize = pageSize;
    }

    @Override
    public void clear() {
        super.clear();

        // The cache exists only after clear; loadDeals before it fails on the null map.
        dealsByCategory = new HashMap<>();
    }

    /**
     * Re-sends the cached list for the current request category without loading. Returns quietly
     * when there is no cache, no request yet, or nothing cached for that key.
     */
    public void notifyDeals() {
        final ListRequest listRequest = request;
        if (dealsByCategory == null || listRequest == null || dealsByCategory.get(listRequest.getCategory()) == null)
            return;
        for (DealView view : getItems()) {
            view.showDeals(dealsByCategory.get(listRequest.getCategory()), listRequest);
        }
    }

    // getters/setters
    public ListRequest getRequest() {
        // The presenter's category is passed as the type argument, so it must name an OfferType
        // constant, while "deal" becomes the request category and so the first cache key.
        if (request == null)
            request = new ListRequest(category, null, "deal", false, null, 1, pageSize);
        // The location is re-read on every call, so setCategory and setPage also refresh the deal
        // id; for example, latitude 48.5 and longitude 2.25 give "48.5,2.25".
        location = LocationTracker.getInstance().getLastLocation();
        if (location != null)
            request.setDealId(location.getLatitude() + "," + location.getLongitude());

        else
            request.setDealId(null);
        return request;

    }

    // actions
    public void loadDeals(boolean force) {
        request = getRequest();
        // Page and request are captured before the async call, so the callbacks work with the
        // values of this call.
        final int page = request.getPage();
        final ListRequest listRequest = request;

        // Only a non-forced first page is served from the cache; later pages always go to the
        // loader.
        if (page == 1 && !force && dealsByCategory.get(listRequest.getCategory()) != null) {
            for (DealView view : getItems()) {
                view.showDeals(dealsByCategory.get(listRequest.getCategory()), listRequest);
            }
            return;
        }

        ArticleListLoader task = new ArticleListLoader(request);
        task.execute(new TaskCallback<List<Offer>>() {
            @Override
            public void onError(Exception e) {

                // Only ServiceException reaches the views. An empty list is created first, so
                // hasItems is false when nothing was loaded before.
                if (e instanceof ServiceException) {
                    if (dealsByCategory.get(listRequest.getCategory()) == null)
                        dealsByCategory.put(listRequest.getCategory(), new ArrayList<Offer>());
                    for (DealView view : getItems()) {
                        view.showError((ServiceException) e, dealsByCategory.get(listRequest.getCategory()).size() > 0);
                    }

                }
            }

            @Override
            public void onSuccess(List<Offer> result) {
                if (result != null) {

                    if (dealsByCategory.get(listRequest.getCategory()) == null)
                        dealsByCategory.put(listRequest.getCategory(), new ArrayList<Offer>());
                    // A first page replaces the cached list, so a reset drops the older pages.
                    if (page == 1)
                        dealsByCategory.get(listRequest.getCategory()).clear();

                    dealsByCategory.get(listRequest.getCategory()).addAll(result);
                    // dispatch all items to members
                    for (DealView view : getItems()) {
                        view.showDeals(dealsByCategory.get(listRequest.getCategory()), listRequest);
                    }

                    // A page whose size equals the limit may be followed by more: with limit 20,
                    // 20 results request page 2 and 7 results stop the chain. These recursive
                    // loads pass force false but are above page 1, so they bypass the cache.
                    if (result.size() == listRequest.getLimit()) {
                        setPage(listRequest.getPage() + 1);
                        loadDeals(false);
                    }


                }
            }
        });

    }

    public void reset() {
        // The page is set before loading, so the forced load refetches page 1 and replaces the
        // cached list.
        setPage(1);
        loadDeals(true);
    }

    public void setCategory(String category) {
        // This changes the cache key for later loads, and ListRequest.setCategory also resets the
        // free flag.
        getRequest().setCategory(category);
    }

    public void setPage(int page) {
        getRequest().setPage(page);
    }

    // interface that define the view's exposure
    public interface DealView extends ItemHolder.Item {

        /**
         * Receives the whole accumulated list for the category, not only the newest page.
         */
        public void showDeals(List<Offer> items, ListRequest listRequest);

        public void showError(ServiceException error, boolean hasItems);
    }
}
