/*
 * Shows one grave's description text and an optional audio-guide button as a detail screen built
 * on ServiceDetailFragment. The grave arrives as a Parcelable in the arguments bundle made by
 * newInstance and is read back in loadArguments. refreshContent then fills the views found in
 * setupViews, so it relies on both having run first. Most other base-class hooks return null,
 * false or fixed values.
 */
package ui.graveyard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import app.media.MediaItem;
import app.report.MediaLauncher;
import app.ui.ServiceDetailFragment;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

public class GraveyardDescriptionFragment extends ServiceDetailFragment {

	private GraveyardItem item;
	private TextView descriptionView;
	private Button audioButton;

	/**
	 * Returns the arguments Bundle, not a fragment; callers pass it to ContentActivityLauncher
	 * together with this class.
	 */
	public static Bundle newInstance(GraveyardItem item) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("GraveyardItem", item);
		return bundle;
	}

	@Override
	public void refreshContent() {
		descriptionView.setText(item.getDescription());
		// Null and empty audio both hide the button with GONE, so it takes no space.
		if (item.getAudio() == null || item.getAudio().isEmpty()) {
			audioButton.setVisibility(View.GONE);
		} else {
			audioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MediaLauncher.openMedia(getActivity(), new MediaItem(item.getAudio()));
				}
			});
		}
		FontFace.ubuntuRegular.applyTo(getContext(), descriptionView);
	}

	@Override
	public String getTitle() {
		return item.getName();
	}

	@Override
	public void loadArguments() {
		Bundle arguments = getArguments();
		// The key must match the one written by newInstance; without it, item is left unset.
		if (arguments != null && arguments.containsKey("GraveyardItem")) {
			item = arguments.getParcelable("GraveyardItem");
		}
	}

	@Override
	public void loadData() {
	}

	@Override
	public boolean isRefreshable() {
		return false;
	}

	@Override
	public boolean isFavoritable() {
		return true;
	}

	/**
	 * The layout resource id that the base class inflates.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_graveyard_description;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		descriptionView = view.findViewById(R.id.description);
		ScrollView scrollView = view.findViewById(com.sgiosviews.R.id.scrollView);
		audioButton = view.findViewById(R.id.audioguide);
	}
}
