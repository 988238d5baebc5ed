/*
 * Hosts a map and a sliding grave list on one screen, switched with a floating button. setupViews
 * installs GraveyardMapFragment and GraveyardListFragment as children and restores the
 * showingListing flag. refreshContent puts the list in its starting position and wires the button,
 * and toggleListing then slides the list container in or out and swaps the icon. The flag is saved
 * in onSaveInstanceState under the same key setupViews reads, so the chosen view survives
 * recreation.
 */
package ui.graveyard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import app.report.IconFactory;
import app.ui.ServiceDetailFragment;

import org.obnolor.metropolitain.R;

public class GraveyardDetailsFragment extends ServiceDetailFragment {

	/**
	 * True while the list container is slid into view; false means it is pushed down by its own
	 * height.
	 */
	private Boolean showingListing = false;
	private FloatingActionButton flipButton;
	private FrameLayout listingContainer;

	private void toggleListing() {
		if (showingListing) {
			// Translating by the container's height moves it fully below its resting place. The
			// icon then shows the list symbol, which is the view a tap brings back.
			listingContainer.animate().translationY(listingContainer.getHeight());
			flipButton.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), FontAwesomeIcons.fa_th_list, R.color.white));
		} else {
			listingContainer.animate().translationY(0.0f);
			flipButton.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), FontAwesomeIcons.fa_map, R.color.white));
		}
		// Flipped after the branch, so the branch acts on the state being left.
		showingListing = !showingListing;
	}

	@Override
	public void refreshContent() {
		// Only the hidden state needs a move here; when shown, the container keeps translation 0.
		if (showingListing == false) {
			listingContainer.animate().translationY(listingContainer.getHeight());
		}
		flipButton.setImageDrawable(showingListing ? IconFactory.actionBarIconDrawable(getActivity(), FontAwesomeIcons.fa_map, R.color.white) : IconFactory.actionBarIconDrawable(getActivity(), FontAwesomeIcons.fa_th_list, R.color.white));
		flipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleListing();
			}
		});
	}

	@Override
	public void loadArguments() { }

	@Override
	public String getTitle() {
		return getString(R.string.graveyard_title);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("paramShowListing", showingListing);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void loadData() {}

	@Override
	public boolean isRefreshable() {
		return false;
	}

	@Override
	public boolean isFavoritable() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_graveyard_details;
	}

	@Override
	public ArrayList<Drawable> getActionIcons() {
		return null;
	}

	@Override
	public ArrayList<Integer> getActionIds() {
		return null;
	}

	@Override
	public ArrayList<View.OnClickListener> getActionListeners() {
		return null;
	}

	@Override
	public ArrayList<String> getActionTitles() {
		return null;
	}

	@Override
	public String getSubtitle() {
		return null;
	}

	@Override
	public int getToolbarColorRes() {
		return R.color.toolBarLight;
	}

	@Override
	public Drawable getHeaderImage() {
		return null;
	}

	@Override
	public int getBackgroundColorRes() {
		return 0;
	}

	@Override
	public String getCategoryName() {
		return null;
	}

	@Override
	public SuperRecyclerView getRecyclerView() {
		return null;
	}

	@Override
	public void setupViews(View view, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			showingListing = savedInstanceState.getBoolean("paramShowListing", false);
		}
		flipButton = view.findViewById(com.google.android.material.R.id.flip);
		listingContainer =  view.findViewById(R.id.listingContainer);
		GraveyardMapFragment graveyardMapFragment = new GraveyardMapFragment();
		GraveyardListFragment graveyardListFragment = new GraveyardListFragment();
		// Both children go in one transaction and replace any fragments already in the containers,
		// for example ones restored after recreation.
		getChildFragmentManager()
				.beginTransaction()
				.replace(R.id.mapContainer, graveyardMapFragment)
				.replace(R.id.listingContainer, graveyardListFragment)
				.commit();
	}
}
