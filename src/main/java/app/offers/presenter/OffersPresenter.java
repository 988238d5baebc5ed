/*
 * Presenter that connects a CategoryListLoader for one offer type to an OffersView. loadOffers
 * starts the loader and forwards its result or error to whichever view is set when the callback
 * fires.
 */
package app.offers.presenter;

import android.app.Activity;

import java.util.List;

import callback.TaskCallback;
import domain.CategoryItem;
import domain.Offer;
import loader.CategoryListLoader;

import org.obnolor.easyandroid.Service.ServiceException;

/**
 * Loads the offer categories of one offer type, each with whether the user keeps it, for the
 * offer category settings.
 */
public class OffersPresenter {

    private final Offer.OfferType offerType;
    /**
     * May be null or replaced at any time; the callbacks read it when they run, so after
     * setView(null) no result is delivered.
     */
    private OffersView view;

    public OffersPresenter(Offer.OfferType offerType, Activity context) {
        this.offerType = offerType;
    }

    public void setView(OffersView view) {
        this.view = view;
    }

    /**
     * Reads the categories stored by the last sync and hands them to the view; an error reaches
     * the view as a ServiceException.
     */
    public void loadOffers() {
        new CategoryListLoader(offerType).execute(new TaskCallback<List<CategoryItem>>() {
            @Override
            public void onError(Exception e) {
                if (view != null) {
                    // Other exceptions are wrapped with their message and code -1; showError is
                    // always true here.
                    view.onError(e instanceof ServiceException ? (ServiceException) e : new ServiceException(e.getMessage(), -1), true);
                }
            }

            @Override
            public void onSuccess(List<CategoryItem> categoryItems) {
                if (view != null) {
                    view.showOffers(categoryItems);
                }
            }
        });
    }

    /**
     * What the presenter shows its results on.
     */
    public interface OffersView {

        void showOffers(List<CategoryItem> categoryItems);

        void onError(ServiceException e, boolean showError);
    }
}
