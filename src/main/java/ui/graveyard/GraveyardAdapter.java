/*
 * Shows graves as numbered rows in a RecyclerView and tracks one selected entry for audio
 * playback. Tapping a row's headphone button moves the selection, redraws the old and new rows so
 * the icon tint changes, and opens the grave's audio. A tap elsewhere on the row is passed to the
 * listener. Rows are found by grave number, so the numbers must run from 1 in list order.
 */
package ui.graveyard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.media.MediaItem;
import app.report.IconFactory;
import app.report.MediaLauncher;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

class GraveyardAdapter extends RecyclerView.Adapter<GraveyardAdapter.ViewHolder> {

	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView number;
		TextView name;
		ImageButton playerButton;

		public ViewHolder(View rowView) {
			super(rowView);
			number = rowView.findViewById(R.id.number);
			name = rowView.findViewById(R.id.name);
			playerButton = rowView.findViewById(R.id.player);
		}
	}

	private ArrayList<GraveyardItem> items;
	/**
	 * Held weakly so the adapter does not keep the activity alive; getActivity returns null once
	 * the activity has been collected.
	 */
	private WeakReference<Activity> activityRef;
	private GraveyardItemListener listener;
	private GraveyardItem selectedItem;

	public GraveyardAdapter(Activity activity, ArrayList<GraveyardItem> items, GraveyardItemListener listener) {
		super();
		activityRef = new WeakReference<>(activity);
		this.items = items;
		this.listener = listener;
		// If several items arrive selected, the last one becomes the tracked selection.
		for (GraveyardItem item: items) {
			if (item.isSelected()) {
				selectedItem = item;
			}
		}
	}

	private Activity getActivity() {
		return activityRef.get();
	}

	private void selectItem(GraveyardItem item) {
		if (selectedItem != null) {
			selectedItem.setSelected(false);
			// The grave number minus one is used as the adapter position, so number 3 refreshes
			// row 2.
			notifyItemChanged(selectedItem.getNumber() - 1);
		}
		selectedItem = item;
		selectedItem.setSelected(true);
		notifyItemChanged(selectedItem.getNumber() - 1);

		MediaLauncher.openMedia(getActivity(), new MediaItem(selectedItem.getAudio()));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final GraveyardItem item = items.get(position);
		holder.number.setText("" + item.getNumber());
		holder.name.setText(item.getName());

		FontFace.ubuntuRegular.applyTo(getActivity(), holder.number);
		FontFace.ubuntuRegular.applyTo(getActivity(), holder.name);
		// Visibility is set in both branches because a recycled holder keeps the state of its
		// previous row. INVISIBLE keeps the button's space, so rows stay aligned.
		if (item.getAudio().isEmpty()) {
			holder.playerButton.setVisibility(View.INVISIBLE);
		} else {
			holder.playerButton.setVisibility(View.VISIBLE);
			holder.playerButton.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), FontAwesomeIcons.fa_headphones, item.isSelected() ? R.color.nca_blue : R.color.white));
			holder.playerButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectItem(item);
				}
			});
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onGraveClick(item, holder.number, holder.name);
			}
		});
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.graveyard_item, parent, false));
	}
}
