/*
 * Shows a list of Listing entries as text rows and lets a fast scroller jump by section. The
 * constructor splits a map of section label to first row into two parallel lists, which
 * getSections, getPositionForSection and getSectionForPosition read by the same index. Each row is
 * bound through show, which hides empty fields. Fonts are set only once attachContext has supplied
 * a Context.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.utils.FontFace;
import listing.Listing;

import org.obnolor.metropolitain.R;

/**
 * The rows of a listing's information list: each point's title, category and descriptions. Its
 * sections are the first letters of the titles, with the position of their first row.
 */
public class ListingAdapter extends RecyclerView.Adapter<ListingAdapter.ListingViewHolder> implements SectionIndexer {

    private final List<Listing> listings;
    private final List<String> sections;
    private final List<Integer> sectionStarts;
    /**
     * Set only by attachContext; while it is null, onBindViewHolder skips the fonts.
     */
    private Context context;

    public ListingAdapter(List<Listing> listings, HashMap<String, Integer> sectionIndex) {
        this.listings = listings;
        // A HashMap's keySet and values iterate in the same order, so index i of sections names
        // the section whose first row is index i of sectionStarts. A null map leaves both lists
        // empty.
        sections = sectionIndex != null ? new ArrayList<>(sectionIndex.keySet()) : new ArrayList<>();
        sectionStarts = sectionIndex != null ? new ArrayList<>(sectionIndex.values()) : new ArrayList<>();
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        return listings != null ? listings.size() : 0;
    }

    @Override
    public ListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.listing_list_row, parent, false);
        // These three views are hidden once, when the row is made, so binding never has to touch
        // them again.
        row.findViewById(R.id.llButton).setVisibility(View.GONE);
        row.findViewById(R.id.separatorView).setVisibility(View.GONE);
        row.findViewById(R.id.icon_btn_location).setVisibility(View.GONE);
        return new ListingViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ListingViewHolder holder, int position) {
        Listing listing = listings.get(position);
        show(holder.title, listing.getTitle());
        show(holder.category, listing.getCategory());
        show(holder.description, listing.getDescription());
        show(holder.description2, listing.getDescription2());
        // Only title and description get a font; category and description2 keep the layout's.
        if (context != null) {
            FontFace.ubuntuBold.applyTo(context, holder.title);
            FontFace.ubuntuRegular.applyTo(context, holder.description);
        }
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // Null or empty text sets GONE, which takes no space, so a row without that field leaves
        // no blank gap. A later bind with text makes the view visible again.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // An index outside the list throws IndexOutOfBoundsException.
        return sectionStarts.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        // Walks forward while the next section starts at or before position. With starts [0, 5,
        // 12], position 7 passes 5, stops at 12 and gives 1, and position 3 gives 0. With no
        // sections the result is 0.
        while (section + 1 < sectionStarts.size() && sectionStarts.get(section + 1) <= position) {
            section++;
        }
        return section;
    }

    static class ListingViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView category;
        final TextView description;
        final TextView description2;

        ListingViewHolder(View row) {
            super(row);
            title = row.findViewById(R.id.listing_element_title);
            category = row.findViewById(R.id.listing_element_category);
            description = row.findViewById(R.id.listing_element_description);
            description2 = row.findViewById(R.id.listing_element_description2);
        }
    }
}
