/*
 * Feeds a list of Offer items into a RecyclerView, with one OfferView per row, and passes row taps
 * to an optional listener. The list can be replaced with setOffers, and each count and bind reads
 * whichever list the adapter holds at that moment.
 */
package app.adapter3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.ui.OfferView;

import domain.Offer;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    private List<Offer> offers;
    private OnOfferClickListener listener;

    public OfferAdapter(
            List<Offer> offers,
            OnOfferClickListener listener
    ) {
        this.offers = offers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return offers == null ? 0 : offers.size();
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, final int position) {
        holder.offerView.setOffer(offers.get(position));
        // With a null listener, this adapter attaches no click handler to the row.
        if (listener != null) {
            holder.offerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOfferClick(offers.get(position));
                }
            });
        }
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated from a layout, using the parent's context.
        return new OfferViewHolder(new OfferView(parent.getContext()));
    }

    public void setOffers(List<Offer> offers) {
        // Only the list reference is replaced here; this method sends no change notification.
        this.offers = offers;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        public OfferView offerView;

        public OfferViewHolder(OfferView offerView) {
            super(offerView);
            this.offerView = offerView;
        }

    }

    public interface OnOfferClickListener {
        void onOfferClick(Offer offer);
    }

}
