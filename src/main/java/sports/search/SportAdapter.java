/*
 * Shows sports as a list of titled rows, and tapping a row opens its url through MediaLauncher
 * with its title. The adapter reads the list it is given directly, not a copy, so the owner can
 * change that list and call notifyDataSetChanged. The activity is held through a weak reference
 * and fetched each time it is needed for inflating, fonts and launching.
 */
package sports.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.report.MediaLauncher;
import app.utils.FontFace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.obnolor.metropolitain.R;

public class SportAdapter extends RecyclerView.Adapter<SportAdapter.SportViewHolder> {
    private ArrayList<SportItem> items;
    /**
     * Weak, so the adapter alone does not keep the activity alive.
     */
    private WeakReference<Activity> activityRef;

    public class SportViewHolder extends RecyclerView.ViewHolder {
        private View separatorView;
        private View clickView;
        private TextView titleView;

        public SportViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.sportTitle);
            separatorView = itemView.findViewById(R.id.separatorView);
            clickView = itemView.findViewById(R.id.onClick);
        }
    }

    public SportAdapter(Activity activity, ArrayList<SportItem> sportItems) {
        this.activityRef = new WeakReference<>(activity);
        this.items = sportItems;
    }

    private Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        final SportItem item = items.get(position);

        holder.titleView.setText(item.getTitle());

        // Every row but the last shows a separator; with three items, only position 2 hides it.
        // Both branches set the visibility because holders are reused.
        if (position == items.size() - 1) {
            holder.separatorView.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }

        // The listener captures this row's item, so a tap opens the item bound here.
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaLauncher.openMedia(getActivity(), new MediaItem(item.getUrl(), item.getTitle()));
            }
        });
        // Raises the click overlay above its siblings so it receives the taps.
        holder.clickView.bringToFront();
        FontFace.ubuntuBold.applyTo(getActivity(), holder.titleView);

    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.sport_cell, parent, false);
        return new SportViewHolder(v);
    }
}
