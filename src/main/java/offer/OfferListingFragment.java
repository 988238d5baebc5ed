/*
 * Shows a list of offers in a SuperRecyclerView and updates it through the DealPresenter.DealView
 * callbacks. setupViews has to run first. It finds the recycler, sets a layout manager and, under
 * an OffersFragment parent, adds this fragment to that parent's list loader. showDeals builds the
 * adapter once and reuses it for later non-empty lists, while a null or empty list drops it. The
 * currentCategory field, set by first pages, links one showDeals call to the next.
 */
package offer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.adapter3.OfferAdapter;
import app.offers.OffersFragment;
import app.offers.details.OfferDetailsFragment;
import app.presenter.DealPresenter;
import app.report.ContentActivityLauncher;
import app.ui2.EmptyStateFragment;
import app.presenter.ListRequest;
import domain.Offer;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;

public class OfferListingFragment extends EmptyStateFragment implements DealPresenter.DealView {
    SuperRecyclerView recyclerView;
    private OfferAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Category of the last first page; later pages are compared against it ignoring case. It stays
     * null until a first page arrives.
     */
    private String currentCategory;

    @Override
    public void showDeals(List<Offer> deals, ListRequest request){

        // A first page remembers its category; a later page with the same category is skipped
        if (request.isFirstPage()){
            currentCategory = request.getCategory();
        }else if (currentCategory.equalsIgnoreCase(request.getCategory())) {
            return;
        }

        // A null list and a zero-size list both reach the else branch, so the previous offers are
        // removed rather than left on screen.
        if ((deals != null) && (deals.size() != 0)) {

            // Built only once, so later lists go through setOffers and keep the same adapter and
            // click listener.
            if (adapter == null) {
                adapter = new OfferAdapter(deals, new OfferAdapter.OnOfferClickListener() {
                    @Override
                    public void onOfferClick(Offer offer) {
                        // Opens the details screen with the offer's id and its type as a string; a
                        // null type would make toString throw here.
                        ContentActivityLauncher.startContentActivity(OfferDetailsFragment.class,
                                OfferDetailsFragment.createArguments(offer.getId(), offer.getType().toString()),
                                getActivity(), false);
                    }
                });

                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // setupViews can assign a new recyclerView that has no adapter while this field
                // still holds the old one, so the adapter is attached again before the update.
                if (recyclerView.getAdapter() == null) {
                    layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                }
                adapter.setOffers(deals);
                adapter.notifyDataSetChanged();
            }

        } else {
            // Clearing the field makes the next non-empty list build a fresh adapter.
            adapter = null;
            recyclerView.setAdapter(null);
        }

    }

    @Override
    public void loadData(Bundle savedInstance) {
        // Only hides the loading indicator; no offers are requested here.
        hideLoading();
    }

    @Override
    public void showError(ServiceException exception, boolean emptyState) {
        // Neither the exception nor the emptyState flag is used; loading is simply hidden.
        hideLoading();
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onErrorShown() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupViews(View v, Bundle savedInstanceState) {
        recyclerView = (SuperRecyclerView) v.findViewById(R.id.listRecyclerView);

        // Under any other parent, this fragment is added to no list loader.
        if ( getParentFragment() instanceof OffersFragment){
            ((OffersFragment) getParentFragment()).getListLoader().add(this);
        }

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void refreshData() {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasAppBar() {
        // No app bar of its own: this list is a page inside OffersFragment.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offer_listing;
    }

    /**
     * This getter and the ones below supply no app-bar items, event key or screen name, returning
     * null, 0 or false.
     */
    @Override
    public ArrayList<Drawable> getDrawableList() {
        return null;
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public String getEventKey() {
        return null;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    @Override
    public int getAppBarColorRes() {
        return 0;
    }

    @Override
    public Drawable getAppBarIcon() {
        return null;
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getAppBarIconUrl() {
        return null;
    }
}
