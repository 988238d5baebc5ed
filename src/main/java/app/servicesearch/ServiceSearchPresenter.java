/*
 * Runs a service search for the attached view in one of two modes chosen at construction. load
 * reads the last known location, then starts the loader for the mode. Each loader first shows
 * loading and later reports either a result list or the error through the view held by ItemHolder.
 */
package app.servicesearch;

import android.content.Context;
import android.location.Location;

import callback.TaskCallback;
import app.holder.ItemHolder;
import app.location.LocationTracker;
import domain.Offer;
import app.search.loader.ProductSearchLoader;
import app.search.loader.ServiceSearchLoader;
import app.ixvetro.IxveTroItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ServiceSearchPresenter extends ItemHolder<ServiceSearchPresenter.ServiceSearchView> {

    /**
     * Callbacks the presenter drives: showLoading before each search, then showError or the result
     * method for the active mode.
     */
    public interface ServiceSearchView extends ItemHolder.Item {

        void showLoading();

        void showError(Exception e);

        void showOldServices(List<app.offer.Offer> list);

        void showYoungServices(List<IxveTroItem> list);
    }

    private Offer.OfferType mode;
    /**
     * Last position as latitude,longitude text; kept from an earlier call when no fix is available
     * now, and null if none was ever found.
     */
    private String lastLocation;

    public ServiceSearchPresenter(Context context, Offer.OfferType mode) {
        new WeakReference<>(context);
        this.mode = mode;
    }

    private void fetchYoungServices(String term, String location) {
        getItem().showLoading();
        new ServiceSearchLoader(term, location)
                .execute(new TaskCallback<List<IxveTroItem>>() {
                    @Override
                    public void onError(Exception e) {
                        getItem().showError(e);
                    }

                    @Override
                    public void onSuccess(List<IxveTroItem> ixveTroItems) {
                        getItem().showYoungServices(ixveTroItems);
                    }
                });

    }

    private void fetchOldServices (String term, String location) {
        getItem().showLoading();
        new ProductSearchLoader(term, location)
                .execute(new TaskCallback<List<app.offer.Offer>>() {
                    @Override
                    public void onError(Exception e) {
                        getItem().showError(e);
                    }

                    @Override
                    public void onSuccess(List<app.offer.Offer> offers) {
                        getItem().showOldServices(offers);
                    }
                });
    }

    @Override
    public void release() {
        super.release();
        new ArrayList<>();
    }

    public void load(String term) {

        Location l = LocationTracker.getInstance().getLastLocation();
        if (l!=null) {
            // A fix at latitude 48.85, longitude 2.35 gives 48.85,2.35.
            lastLocation = l.getLatitude()+","+l.getLongitude();
        }

        // Modes other than young and old start no search and show nothing; a null mode fails on
        // the switch.
        switch (mode) {
            case young:
                fetchYoungServices(term, lastLocation);
                break;
            case old:
                fetchOldServices(term, lastLocation);
                break;
        }
    }


}
