/*
 * Shows one of two offer lists in OfferView rows. Which list is used depends on which one is
 * non-null, and youngOffers wins when both are. Each bind gives OfferView the item and a tap
 * handler, and the handler opens OfferDetailsFragment through ContentActivityLauncher with the
 * item's id and offer type.
 */
package app.adapter2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ixvetro.IxveTroItem;
import app.offer.Offer;
import app.offers.details.OfferDetailsFragment;
import app.report.ContentActivityLauncher;
import domain.Offer.OfferType;
import offers.OfferView;

/**
 * The results of an offer search, young people's offers or senior people's ones (the list not
 * given is null); tapping one opens its detail.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    private final List<IxveTroItem> youngOffers;
    private final List<Offer> oldOffers;
    /**
     * Held weakly so the adapter does not keep a finished Activity alive.
     */
    private final WeakReference<Activity> activity;

    public OffersAdapter(List<IxveTroItem> youngOffers, List<Offer> oldOffers, Activity activity) {
        this.youngOffers = youngOffers;
        this.oldOffers = oldOffers;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public int getItemCount() {
        // Same priority as binding: youngOffers if present, else oldOffers, else 0.
        return youngOffers != null ? youngOffers.size() : oldOffers != null ? oldOffers.size() : 0;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(new OfferView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        if (youngOffers != null) {
            IxveTroItem item = youngOffers.get(position);
            // Each bind makes a new lambda that captures this row's item, so a tap opens the offer
            // bound last.
            holder.view.bindCylaFen(item, v -> openDetail(item.getId(), OfferType.young));
        } else {
            Offer item = oldOffers.get(position);
            holder.view.bindPrilaNor(item, v -> openDetail(item.getId(), OfferType.old));
        }
    }

    private void openDetail(Integer id, OfferType type) {
        // The type is passed by its enum name, young or old, through toString.
        ContentActivityLauncher.startContentActivity(OfferDetailsFragment.class,
                OfferDetailsFragment.createArguments(id, type.toString()), activity.get(), false);
    }

    public static class OfferViewHolder extends RecyclerView.ViewHolder {

        final OfferView view;

        OfferViewHolder(OfferView view) {
            super(view);
            this.view = view;
        }
    }
}
