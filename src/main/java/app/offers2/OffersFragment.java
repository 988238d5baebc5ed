/*
 * Shows a list of offer categories for one offer type, which is read from the fragment arguments.
 * initViews parses the type, setupViews binds the recycler view with a vertical layout manager,
 * and loadData builds an OffersPresenter for that type, registers this fragment as its view and
 * asks it to load offers. The presenter answers through showOffers or onError. The offer type
 * drives the app bar colour, header image and icon, so those methods depend on initViews having
 * run.
 */
package app.offers2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import domain.CategoryItem;
import domain.Offer;
import app.offers.presenter.OffersPresenter;
import app.offers.ui.OfferCategoryAdapter;
import app.ui3.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;

public class OffersFragment extends BaseFragment implements OffersPresenter.OffersView {

    private OffersPresenter presenter;

    SuperRecyclerView recyclerView;
    private OfferCategoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Offer.OfferType offerType;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_offers;
    }
    /**
     * Builds the arguments bundle that initViews reads; the string must match an Offer.OfferType
     * constant name, such as young or old.
     */
    public static Bundle createArguments(String offerType){
        Bundle args = new Bundle();
        args.putString(OFFER_TYPE_EXTRA, offerType);
        return args;
    }

    @Override
    public void loadData(Bundle bundle) {
        // Loading is hidden before the request starts, and each result path hides it again.
        hideLoading();
        initState();
        // Without an attached activity no presenter is created, so no offers load and presenter
        // stays null.
        if (getActivity() != null) {
            presenter = new OffersPresenter(offerType, getActivity());
            presenter.setView(this);
            presenter.loadOffers();
        }
    }

    @Override
    public int getAppBarColorRes() {
        // Switching on a null offerType throws NullPointerException, so this needs initViews to
        // have set it; types other than young and old get 0.
        switch (offerType){
            case young:
                return R.color.young_blue;
            case old:
                return R.color.old_purple;
            default:
                return 0;
        }
    }

    @Override
    public int getHeaderResId() {
        switch (offerType){
            default:
                return 0;
            case young:
                return R.drawable.background_jeune;
        }
    }

    @Override
    public String getEventKey() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getAppBarIconUrl() {
        return null;
    }

    @Override
    public void onErrorShown() {

    }

    @Override
    public void onError(ServiceException e, boolean showError) {
        hideLoading();
    }

    @Override
    public boolean hasAppBar() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getActionCount() {
        return 0;
    }

    @Override
    public void showOffers(List<CategoryItem> categoryItems) {
        hideLoading();

        // A null or empty list drops the adapter and detaches it, so the next non-empty result
        // builds a new adapter from scratch.
        if (categoryItems == null || categoryItems.size() == 0) {
            adapter = null;
            recyclerView.setAdapter(null);
            return;
        }

        if (adapter == null) {
            adapter = new OfferCategoryAdapter(categoryItems);
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            // The adapter can survive while the recycler view has none attached, so it is
            // re-attached with a fresh layout manager before the data is swapped.
            if (recyclerView.getAdapter() == null) {
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
            adapter.setCategories(categoryItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Drawable getAppBarIcon() {
        if(getActivity() == null)
            return null;
        switch (offerType){
            case old:
                return getActivity().getResources().getDrawable(R.drawable.navigation_icon_old);
            case young:
                return getActivity().getResources().getDrawable(R.drawable.navigation_icon_young);
            default:
                return null;
        }
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    private void initState() {

    }

    public static final String OFFER_TYPE_EXTRA = "OfferType";

    @Override
    public void setupViews(View root, Bundle args) {
        recyclerView = (SuperRecyclerView) root.findViewById(R.id.listRecyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if(args != null) {
            // Enum.valueOf throws if the stored string is null or names no constant; with no
            // arguments, offerType stays null.
            offerType =  Offer.OfferType.valueOf(args.getString(OFFER_TYPE_EXTRA));
        }
    }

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
    public int getAppBarIconTintRes() {
        return 0;
    }

    @Override
    public void refreshData() {
        // Only re-notifies the current adapter; it doesn't ask the presenter to reload.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
