/*
 * EmptyStateFragment screen that shows a fixed list of Offer objects passed in through its
 * arguments. createArguments packs the list and the offer type name into a Bundle. initViews
 * unpacks them, and setupViews binds the list to an OfferAdapter whose click opens
 * OfferDetailsFragment. The remaining base-class hooks return null, 0 or false, or are empty.
 */
package app.offers.cluster;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.OfferAdapter;
import app.offers.details.OfferDetailsFragment;
import app.report.ContentActivityLauncher;
import app.ui2.EmptyStateFragment;
import domain.Offer;

import org.obnolor.metropolitain.R;

/**
 * The offers of one place of the offer map, or of one day of the offer calendar, as the screen
 * that opens it hands them over; tapping one opens its detail.
 */
public class OfferClusterFragment extends EmptyStateFragment {

    private SuperRecyclerView recyclerView;
    private List<Offer> offers;
    private Offer.OfferType offerType;

    /**
     * ArrayList rather than List because putSerializable takes a Serializable; offerType must be
     * the name of an Offer.OfferType constant, such as "old", or valueOf in initViews throws.
     */
    public static Bundle createArguments(ArrayList<Offer> offers, String offerType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Offers", offers);
        bundle.putString("OfferType", offerType);
        return bundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        Bundle args = getArguments();
        // Unchecked cast: the Bundle holds whatever createArguments stored, so the element type is
        // not checked here.
        offers = (List<Offer>) args.getSerializable("Offers");
        offerType = Offer.OfferType.valueOf(args.getString("OfferType"));
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        recyclerView = (SuperRecyclerView) view.findViewById(R.id.listRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each tap starts OfferDetailsFragment in a content activity with the tapped offer's id
        // and its own type name, which need not match this screen's offerType.
        recyclerView.setAdapter(new OfferAdapter(offers, offer -> ContentActivityLauncher.startContentActivity(
                OfferDetailsFragment.class,
                OfferDetailsFragment.createArguments(offer.getId(), offer.getType().toString()),
                getActivity(), false)));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The offers are already in memory from the arguments, so the loading state is dropped at
        // once and nothing is fetched.
        hideLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offer_listing;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The toolbar's colour: the one of the offers' type. */
    @Override
    public int getAppBarColorRes() {
        // Every type other than old gets young_blue.
        return offerType == Offer.OfferType.old ? R.color.old_purple : R.color.young_blue;
    }

    /**
     * Empty, so a refresh keeps the list passed in the arguments.
     */
    @Override
    public void refreshData() {
    }

    @Override
    public boolean hasAppBar() {
        return true;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    @Override
    public void onErrorShown() {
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
    public Drawable getAppBarIcon() {
        return null;
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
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
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }
}
