/*
 * Drives a RecyclerView of User rows where position 0 is always a header, users whose getScore()
 * is 2 become switch rows and those scoring 3 become separators, because getItemViewType hands the
 * score back as the view type. The constructor seeds selectedItems, a map keyed by user id, with
 * the switch-row users whose isBlocked() is true. Flipping a switch adds or removes that user,
 * then updateSelection compares the map with every user's isBlocked() flag. It enables or disables
 * validation on the listener, which must be a CitySelectionFragment for that cast to succeed.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.selection.CitySelectionFragment;
import app.ui3.BaseFragment;
import app.utils.FontFace;
import app.utils.Logger;

import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.NCASwitchCompat;

import java.util.HashMap;
import java.util.List;

import user.User;

public class CitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. Users' getScore() values are returned unchanged as view types, so these
     * numbers must match the scores given to rows.
     */
    private static final int SETTING_ITEM = 2;
    private static final int SEPARATOR_ITEM = 3;
    private static final int HEADER_ITEM = 4;

    /**
     * Users whose switch is currently on, keyed by getUserId(). A later put with the same id
     * replaces the earlier user.
     */
    private HashMap<Integer, User> selectedItems;
    private Activity activity;
    private List<User> items;
    private BaseFragment listener;

    public CitiesAdapter(List<User> items, BaseFragment listener) {
        this.items = items;
        this.listener = listener;
        this.selectedItems = new HashMap<>();
        for (User user : this.items) {
            // Only switch rows are seeded. With two switch-row users sharing id 7, the first
            // blocked and the second not, the remove below leaves id 7 absent.
            if (user.getScore() == SETTING_ITEM) {
                if (user.isBlocked()) {
                    selectedItems.put(user.getUserId(), user);

                } else {
                    selectedItems.remove(user.getUserId());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than throwing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is a header whatever user sits there, but onBindViewHolder still reads
        // items.get(0) for logging, so index 0 must hold an entry.
        if (position == 0) {
            return HEADER_ITEM;
        }

        if (items != null) {
            User user = items.get(position);
            if (user != null) {
                return user.getScore();
            }
        }
        return 0;
    }

    public Activity getActivity() {
        return activity;
    }

    public HashMap<Integer, User> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Returns true at the first user whose switch state differs from its isBlocked() flag: either
     * in the map but not blocked, or blocked but absent. Example: a blocked user switched off is
     * removed from the map, so the else-if branch enables validation. Every user in items is
     * checked, not only switch rows.
     */
    public boolean updateSelection() {
        for (User user : items) {
            if (selectedItems.get(user.getUserId()) != null) {
                if (!user.isBlocked()) {
                    ((CitySelectionFragment) listener).setValidateEnabled(true);
                    return true;
                }
            } else if (user.isBlocked()) {
                ((CitySelectionFragment) listener).setValidateEnabled(true);
                return true;
            }
        }
        ((CitySelectionFragment) listener).setValidateEnabled(false);
        return false;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final User user = items.get(position);

        Logger.log(Logger.LogLevel.error, "title", user.getName() + "position:" + String.valueOf(position));

        Context context = holder.itemView.getContext();

        switch (holder.getItemViewType()) {

            case HEADER_ITEM:
                // getActivity() returns null until setActivity has been called.
                FontFace.ubuntuRegular.applyTo(getActivity(), ((HeaderViewHolder) holder).headerText);
                break;
            case SETTING_ITEM:
                final SettingsViewHolder settingsHolder = (SettingsViewHolder) holder;
                TextView titleTextView = settingsHolder.titleView;

                if (user.getName() != null && !user.getName().isEmpty()) {
                    titleTextView.setText(user.getName());
                    titleTextView.setVisibility(View.VISIBLE);
                } else {
                    titleTextView.setVisibility(View.GONE);
                }
                settingsHolder.switchView.setColorOn(context.getResources().getColor(R.color.nca_blue));
                // The old listener is cleared before setChecked. Otherwise restoring state on a
                // recycled holder would fire the previous row's listener and add or remove the
                // wrong user.
                settingsHolder.switchView.setOnCheckedChangeListener(null);

                // The switch state comes from selectedItems, not isBlocked(), so toggles survive
                // scrolling and rebinding.
                if (selectedItems.get(user.getUserId()) != null) {
                    Logger.log(Logger.LogLevel.debug, "title", user.getName() + " selected");
                    settingsHolder.switchView.setChecked(true);
                } else {
                    Logger.log(Logger.LogLevel.debug, "title", user.getName() + " not selected");
                    settingsHolder.switchView.setChecked(false);
                }
                settingsHolder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Logger.log(Logger.LogLevel.debug, "title", user.getName());
                        if (isChecked) {
                            selectedItems.put(user.getUserId(), user);
                        } else {
                            selectedItems.remove(user.getUserId());
                        }
                        // Each toggle re-checks the whole list, so validation stays enabled while
                        // any row differs from its stored flag.
                        updateSelection();
                    }
                });

                // Only premium users show the separator line under their row.
                if (user.isPremium()) {
                    settingsHolder.separatorView.setVisibility(View.VISIBLE);
                } else {
                    settingsHolder.separatorView.setVisibility(View.GONE);
                }

                break;

            case SEPARATOR_ITEM:
                final SeparatorViewHolder separatorHolder = (SeparatorViewHolder) holder;
                separatorHolder.footerText.setText("");
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case HEADER_ITEM:

                // Layouts are inflated without attaching to parent; RecyclerView attaches the
                // views itself.
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cities_header, parent, false);
                return new HeaderViewHolder(headerView);
            case SETTING_ITEM:

                View settingsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_city, parent, false);
                return new SettingsViewHolder(settingsView);
            case SEPARATOR_ITEM:

                View separatorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_separator, parent, false);
                return new SeparatorViewHolder(separatorView);
        }
        return null;
    }

    public static class SettingsViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView disclosureView;
        private NCASwitchCompat switchView;
        private ImageView themeImageView;
        private View separatorView;

        public SettingsViewHolder(View itemView) {
            super(itemView);
            // titleView and switchView are found by the same id, so the name text goes onto the
            // switch view, and hiding the title hides that same view.
            titleView = (TextView) itemView.findViewById(R.id.switchThemes);
            switchView = (NCASwitchCompat) itemView.findViewById(R.id.switchThemes);
            separatorView = itemView.findViewById(R.id.separatorView);
            disclosureView = (ImageView) itemView.findViewById(R.id.ivDisclosure);
            themeImageView = (ImageView) itemView.findViewById(R.id.imgTheme);
        }
    }

    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {
        private TextView footerText;

        public SeparatorViewHolder(View itemView) {
            super(itemView);
            footerText = (TextView) itemView.findViewById(R.id.footer);

        }
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.headerTextView);
        }
    }


}
