/*
 * Drives a settings list in a RecyclerView where each User entry's score picks the row kind: 1 is
 * a section header, 2 and 3 are notification toggles, 4 is a footer. getItemViewType hands the
 * score to onCreateViewHolder, which inflates the matching layout, and onBindViewHolder fills the
 * row, sending toggles through bindItem. Flipping a toggle reaches onSwitchChanged, which either
 * calls the notification API for entries with a user id or writes the choice to UserPreferences.
 * The constructor keeps only the list; the activity used for fonts and the services update comes
 * only from setActivity.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.NotificationApi;

import java.util.List;

import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.NCASwitchCompat;

import app.ui3.BaseFragment;

import app.content.UserPreferences;

import app.utils.FontFace;

import app.base.CountedTask;

import callback.TaskCallback;

import settings.NotificationSettings;

import user.User;

import task.ApiClient;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing entries, read by position; a null list shows no rows.
     */
    private List<User>  items;
    /**
     * Set only through setActivity; bindItem, section binding and the services API call all read
     * it.
     */
    private Activity    activity;
    /**
     * Reassigned each time a toggle row is created, so it refers to the switch of the most
     * recently inflated row, not to any particular position.
     */
    private NCASwitchCompat switchView;

    public  Activity    getActivity() {
        return activity;
    }
    public  void        setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Footer row for type 4; its text view is cleared on every bind.
     */
    public static class  FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView    footerText;

        public FooterViewHolder(View view) {
            super(view);

            footerText = view.findViewById(R.id.footer);
        }
    }
    /**
     * Header row for type 1; the container is looked up with an id from the Material library's
     * resources, the title with the app's own id.
     */
    public static class  SectionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout    container;
        private TextView        titleView;

        public SectionViewHolder(View view) {
            super(view);

            container = (LinearLayout) view.findViewById(com.google.android.material.R.id.linear);
            titleView = view.findViewById(R.id.titleCategory);
            LinearLayout llHeader = view.findViewById(R.id.llHeader);
        }
    }
    /**
     * Row for types 2 and 3. titleView and switchToggle are both looked up by R.id.switchThemes,
     * so they are the same view and the entry name becomes the switch's own label.
     */
    public static class  SwitchViewHolder extends RecyclerView.ViewHolder {
        private SwitchCompat  switchToggle;
        private ImageView   themeIcon;
        private ImageView   disclosureIcon;
        private TextView    titleView;
        private View        separatorView;

        public          SwitchViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.switchThemes);
            switchToggle = view.findViewById(R.id.switchThemes);
            separatorView = view.findViewById(R.id.separatorView);
            disclosureIcon = view.findViewById(R.id.ivDisclosure);
            themeIcon = view.findViewById(R.id.imgTheme);
        }
    }
    /**
     * Only the list is kept; the fragment argument is not stored, so getActivity() returns null
     * until setActivity is called.
     */
    public          SettingsAdapter(List<User> items, BaseFragment context) {

        this.items = items;
    }

    /**
     * Binds a type 2 or 3 row; the holder must be a SwitchViewHolder, which onCreateViewHolder
     * provides for those types. A null or empty name hides the label entirely.
     */
    private void        bindItem(RecyclerView.ViewHolder holder, User user) {
        final SwitchViewHolder viewHolder = (SwitchViewHolder)holder;
        TextView titleView = viewHolder.titleView;

        if(user.getName() != null && !user.getName().isEmpty()) {
            titleView.setText(user.getName());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        FontFace.ubuntuRegular.applyTo(getActivity(), titleView);
        // Detach the previous listener so that setChecked does not trigger it
        viewHolder.switchToggle.setOnCheckedChangeListener(null);
        // Type 2 shows isVisible and type 3 shows isActive; this runs with no listener attached,
        // so restoring a recycled row's state sends no update.
        if(user.getScore() == 2)
            viewHolder.switchToggle.setChecked(user.isVisible());
        else if(user.getScore() == 3)
            viewHolder.switchToggle.setChecked(user.isActive());

        // The lambda captures this row's user, so after recycling a flip is reported for the entry
        // now shown, not the one bound earlier.
        viewHolder.switchToggle.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
            onSwitchChanged(user, compoundButton, isChecked);
        }));

        // Premium entries show the separator; it is set both ways because holders are reused
        // across entries.
        if(user.isPremium()) {
            viewHolder.separatorView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.separatorView.setVisibility(View.GONE);
        }
    }
    /**
     * Persists one toggle change. Type 2 maps to article notifications, type 3 to service
     * notifications. With a user id the change goes through a CountedTask to NotificationApi,
     * whose callbacks do nothing, so the switch keeps its new position whatever the result.
     * Without an id the value is saved in UserPreferences, where any score other than 2 is treated
     * as services.
     */
    private void        onSwitchChanged(User user, CompoundButton buttonView, boolean isChecked) {

        try {
            // Entries with an id are updated through the API, the others are stored locally
            if (user.getUserId() != null) {
                ApiClient countedTask = new CountedTask<>(10);
                if (user.getScore() == 2)
                    countedTask.execute(new TaskCallback<NotificationSettings>() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onSuccess(NotificationSettings notificationSettings) {
                        }
                    }, NotificationApi.updateArticlesNotified(user.getUserId(), isChecked));
                else if (user.getScore() == 3)
                    countedTask.execute(new TaskCallback<NotificationSettings>() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onSuccess(NotificationSettings notificationSettings) {
                        }
                    }, NotificationApi.updateServicesNotified(activity, user.getUserId(), isChecked));
            }
            else {
                if(user.getScore() == 2)
                    UserPreferences.getInstance().saveArticlesNotified(isChecked);
                else
                    UserPreferences.getInstance().saveServicesNotified(isChecked);
            }
        } catch(Exception e) {
            // Any exception, including one thrown while building the API request, is printed and
            // not rethrown, so the switch stays where the user put it.
            e.printStackTrace();
        }

    }

    @Override
    public  int         getItemCount() {
        return  items == null ? 0 : items.size();
    }

    @Override
    public  int         getItemViewType(int position) {
        // The row type is the entry's score; a null list or null entry gives 0, outside the 1 to 4
        // range the other methods handle.
        if(items != null) {
            User user = items.get(position);
            if (user != null)
                return (user.getScore());
        }
        return (0);
    }

    @Override
    public void         onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        // Null entries are left unbound, so the holder keeps whatever it showed before.
        User user = items.get(listPosition);
        if(user != null) {
            switch (user.getScore()) {
                case 1: {
                    final SectionViewHolder viewHolder = (SectionViewHolder) holder;
                    viewHolder.titleView.setText(user.getName());

                    // Header titles are always white, whatever the theme.
                    int color = Color.parseColor("#ffffff");
                    viewHolder.titleView.setTextColor(color);
                    FontFace.ubuntuRegular.applyTo(getActivity(), viewHolder.titleView);

                    // Only the header at position 0 keeps its container visible and gets the font
                    // on each TextView child; headers further down hide the container.
                    if (listPosition > 0)
                        viewHolder.container.setVisibility(View.GONE);
                    else
                        for (int index = 0; index < viewHolder.container.getChildCount(); index++) {
                            if (viewHolder.container.getChildAt(index) instanceof TextView)
                                FontFace.ubuntuRegular.applyTo(getActivity(), viewHolder.container.getChildAt(index));
                        }
                    break;
                }
                case 2:
                case 3: {
                    bindItem(holder, user);
                    break;
                }
                case 4: {
                    final FooterViewHolder viewHolder = (FooterViewHolder) holder;
                    // Nothing from the entry is shown; the footer text is just emptied.
                    viewHolder.footerText.setText("");
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types match the scores from getItemViewType; 2 and 3 share one layout and holder, and
        // any other type yields null.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notif_section, parent, false);
                return (new SectionViewHolder(view));
            }
            case 2:
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_city, parent, false);
                switchView = (NCASwitchCompat) view.findViewById(R.id.switchThemes);
                return (new SwitchViewHolder(view));
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_separator, parent, false);
                return (new FooterViewHolder(view));
            }
            default:
                return null;
        }
    }
}
