/*
 * Shows a legend as a vertical RecyclerView from the inflated ViewLegendBinding. Each
 * setCategories call builds a new LegendAdapter over the list it is given, which drops the former
 * adapter and whatever it held.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Listing.legend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.databinding.ViewLegendBinding;
import app.ui.legend.LegendAdapter;
import listing.ExpandableType;

/**
 * The legend of a listing's map: its categories, each opening onto its subcategories.
 */
public class LegendView extends FrameLayout {

    private final ViewLegendBinding binding;

    public LegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this FrameLayout on inflation; the layout manager is set once here, so
        // setCategories only needs to supply an adapter.
        binding = ViewLegendBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setCategories(ArrayList<ExpandableType> categories) {
        binding.recyclerView.setAdapter(new LegendAdapter(categories));
    }
}
