/*
 * Binds a list of ContentItem themes to card cells, each showing the upper-cased title, an icon
 * loaded with Picasso and an optional count badge. Counts come from countsByTheme keyed by item
 * id, and a tap on a cell's button opens a screen chosen by the item's type, then logs the theme
 * to analytics. From API 21 the icon and title get transition names built from the title, and
 * onCellClick passes them as shared elements to the screen it opens. The owner must set the
 * activity and the counts map before rows bind; setThemes swaps the list.
 */
package app.category.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.offers.OffersFragment;

import app.servicelist.ServiceListFragment;

import com.squareup.picasso.Picasso;

import app.report.ContentActivityLauncher;
import app.report.DisplayUtils;

import app.analytics.AnalyticsTracker;

import domain.Offer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import events.EventsFragment;

import org.obnolor.metropolitain.R;

import app.utils.FontFace;

import app.menu.model.ContentItem;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContentItem> themes;
    private Activity activity;
    /**
     * Item id to count; onBindViewHolder reads it without a null check, so it must be set before
     * binding.
     */
    private HashMap<Integer, Integer> countsByTheme;

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return themes != null ? themes.size() : 0;
    }

    public ThemeAdapter(List<ContentItem> themes) {

        this.themes = themes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_cell, parent, false);

        return new ThemeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ThemeViewHolder themeViewHolder = (ThemeViewHolder)holder;

        // Without an activity the cell keeps whatever it last showed, since fonts, icons and
        // colours all need it.
        if (activity == null){
            return;
        }

        ContentItem item = themes.get(position);
        themeViewHolder.titleView.setText(item.getTitle().toUpperCase());
        FontFace.ubuntuRegular.applyTo(activity, themeViewHolder.titleView);

        Picasso.with(activity).load(item.getIcon()).into(themeViewHolder.iconView);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (Build.VERSION.SDK_INT >= 21) {
            // Names come from the title, e.g. ivIconSport and tvTitleSport for a theme titled
            // Sport; onCellClick reads them back for the transition, and equal titles give equal
            // names.
            themeViewHolder.iconView.setTransitionName("ivIcon" + item.getTitle());
            themeViewHolder.titleView.setTransitionName("tvTitle" + item.getTitle());
        }

        float radius = DisplayUtils.dpToPx(8, activity);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});

        int color = getActivity().getResources().getColor(R.color.nca_white);
        themeViewHolder.titleView.setTextColor(color);

        themeViewHolder.actionButton.setOnClickListener(view -> onCellClick(themeViewHolder, view));

        Integer count = countsByTheme.get(item.getItemId());
        // Only a non-null, non-zero count shows the badge, e.g. 4 becomes the text 4 formatted in
        // the default locale; null or 0 clears the text and hides the background.
        if (count != null && count != 0) {
            String countStr = String.format(Locale.getDefault(), "%d", countsByTheme.get(item.getItemId()));
            themeViewHolder.countView.setText(countStr);
            FontFace.ubuntuRegular.applyTo(activity, themeViewHolder.countView);
            themeViewHolder.countBackground.setVisibility(View.VISIBLE);
        } else {
            themeViewHolder.countView.setText(null);
            themeViewHolder.countBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every cell reports the same view type, so one holder type serves all rows.
        return 2;
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView iconView;
        private Button actionButton;
        private TextView countView;
        private View countBackground;

        public ThemeViewHolder(View v) {

            super(v);

            RelativeLayout cardView = (RelativeLayout)v.findViewById(R.id.rlCardView);

            titleView = (TextView) v.findViewById(R.id.tvTitle);
            iconView = (ImageView) v.findViewById(R.id.ivIcon);
            actionButton = (Button) v.findViewById(R.id.button);
            countBackground = v.findViewById(R.id.notificationNumberbackground);
            countView = (TextView) v.findViewById(R.id.tvNotificationNumber);
        }
    }

    private void onCellClick(final ThemeViewHolder holder, View view) {

        // The adapter position is negative when the holder is no longer tied to a row, and such
        // taps are ignored.
        if (holder.getAdapterPosition() >= 0){

            ContentItem item = themes.get(holder.getAdapterPosition());

            // Stays null below API 21, so the screen opens without a shared-element transition.
            ActivityOptions options = null;
            if (Build.VERSION.SDK_INT >= 21) {
                Pair<View, String> icon = new Pair<View, String>(holder.iconView, holder.iconView.getTransitionName());
                Pair<View, String> title = new Pair<View, String>(holder.titleView, holder.titleView.getTransitionName());
                options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), icon, title);
            }

            // Types without a case open nothing but still reach the analytics call below.
            switch (item.getType()) {
                case classic:
                    ContentActivityLauncher.startContentActivityWithAnimation(
                            ServiceListFragment.class,
                            ServiceListFragment.newInstance(item),
                            activity,
                            true,
                            options,
                            true,
                            item.getTitle());
                    break;

                case bon_plan_15_25:
                    Bundle youngBundle = new Bundle();
                    // Offer screens receive the offer kind as the enum's name under the OfferType
                    // key.
                    youngBundle.putString("OfferType", Offer.OfferType.young.toString());
                    ContentActivityLauncher.startContentActivity(OffersFragment.class, youngBundle, activity, true);
                    break;
                case bon_plan_55_plus:
                    Bundle oldBundle = new Bundle();
                    oldBundle.putString("OfferType", Offer.OfferType.old.toString());
                    ContentActivityLauncher.startContentActivity(OffersFragment.class, oldBundle, activity, true);
                    break;
                case agenda_sorties:
                    ContentActivityLauncher.startContentActivityWithAnimation(EventsFragment.class, null, activity, false, options, true, item.getTitle());
                    break;
            }

            AnalyticsTracker.getInstance().getScreenLogger(getActivity()).logTheme(item.getTitle(), item.getItemId());
        }
    }

    public Activity getActivity() {

        return activity;
    }

    public void setActivity(Activity activity) {

        this.activity = activity;
    }

    public void setCountsByTheme(HashMap<Integer, Integer> counts) {
        countsByTheme = counts;
    }

    /**
     * Replaces the list without calling any notify method.
     */
    public void setThemes(List<ContentItem> themes) {

        this.themes = themes;
    }
}
