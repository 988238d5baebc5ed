package ui.graveyard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.ContentActivityLauncher;
import app.ui3.BaseFragment;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

/**
 * Lists every grave from the repository, and tapping a row opens that grave's description screen.
 * The header, refresh, menu and empty-text hooks of BaseFragment are returned as null, 0 or false.
 */
public class GraveyardListFragment extends BaseFragment {

    private RecyclerView recyclerView;

    @Override
    public void setupAdapter() {
        // The number and title views arrive with the click but are not used. Only the item is
        // forwarded to the description screen.
        GraveyardItemListener listener = new GraveyardItemListener() {
            @Override
            public void onGraveClick(GraveyardItem graveyardItem, TextView numberTextView, TextView titleTextView) {
                ContentActivityLauncher.startContentActivityNoOptions(
                        GraveyardDescriptionFragment.class,
                        GraveyardDescriptionFragment.newInstance(graveyardItem),
                        getActivity(),
                        false,
                        true
                );
            }
        };

        // The adapter receives the repository's own list, shared with the map.
        GraveyardAdapter adapter = new GraveyardAdapter(getActivity(), GraveyardRepository.getInstance(getContext()).getGraves(), listener);
        // This relies on bindViews having already set recyclerView.
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void loadData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_graveyard_list;
    }

    @Override
    public void bindViews(View rootView, Bundle savedInstanceState) {
        // This must run before setupAdapter, which reads this field.
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public ArrayList<String> getHeaderTitles() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getHeaderDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getHeaderIcons() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getHeaderListeners() {
        return null;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public String getEmptyText() {
        return null;
    }

    @Override
    public String getPrimaryTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public Drawable getDivider() {
        return null;
    }

    @Override
    public int getPadding() {
        return 0;
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void onDestroyList() {

    }

    @Override
    public SuperRecyclerView getRecycler() {
        return null;
    }
}
