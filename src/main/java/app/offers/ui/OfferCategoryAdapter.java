/*
 * Feeds a RecyclerView one OfferCategoryView per CategoryItem, reading from a list it holds by
 * reference. Each view holder wraps a view built in code. Binding passes the item at the row's
 * position to that view's setOfferCategory. A null list counts as empty.
 */
package app.offers.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import domain.CategoryItem;
import app.offer.view.OfferCategoryView;

import java.util.List;

public class OfferCategoryAdapter extends RecyclerView.Adapter<OfferCategoryAdapter.OfferCategoryViewHolder>
{

    private List<CategoryItem> categories;

    public class OfferCategoryViewHolder extends RecyclerView.ViewHolder
    {
        public OfferCategoryView view;

        public OfferCategoryViewHolder(OfferCategoryView v)
        {
            super(v);
            this.view = v;
        }
    }

    public OfferCategoryAdapter(List<CategoryItem> categories)
    {
        this.categories = categories;
    }


    @Override
    public int getItemCount()
    {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public OfferCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every row uses the same view type, built with the parent's context; no layout is
        // inflated.
        OfferCategoryView v =  new OfferCategoryView(parent.getContext());
        OfferCategoryViewHolder offerCategoryViewHolder =  new OfferCategoryViewHolder(v);
        return offerCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(OfferCategoryViewHolder holder, int position)
    {
        holder.view.setOfferCategory(categories.get(position));
    }

    /**
     * Only the reference changes here and no change notification is sent, so the caller must
     * notify the adapter before the rows show the new list.
     */
    public void setCategories(List<CategoryItem> categories)
    {
        this.categories = categories;
    }
}
