/*
 * Shows a mixed search list in a RecyclerView, where each ServiceDetail's getCount value picks the
 * row kind: 0 header, 1 category, 2 service, 5 theme. getItemViewType returns that value,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts back to
 * that holder, so the three switches must stay in step. Service rows open the service on tap and
 * carry a heart button. The two heart icons live in package-visible fields shared with
 * FavoriteClickListener and its callbacks.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

import app.base.CountedTask;
import app.content.ServiceOrderManager;
import app.launcher.ItemLauncher;
import app.launcher.ScreenLoaders;
import app.utils.FontFace;
import callback.TaskCallback;
import search.ServiceDetail;

import java.util.List;

import org.obnolor.metropolitain.R;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ServiceDetail> items;

    private Activity activity;
    /**
     * Blocks further taps on service rows until the open task's callback runs onFinish.
     */
    private boolean clickInProgress;

    /** Icons for favorite button when service is currently favorite. */
    IconDrawable favoriteIcon;
    /** Icons for favorite button when service is currently not favorite. */
    IconDrawable favoriteBorderIcon;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private View separator;

        public CategoryViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.titleCategory);
            separator = v.findViewById(R.id.separatorView);
        }
    }

    /**
     * Looks up the same view id as ThemeViewHolder, but inside the header layout, and has no
     * separator.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public HeaderViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.titleTheme);
        }
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private View separator;

        public ThemeViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.titleTheme);
            separator = v.findViewById(R.id.separatorView);
        }
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView subtitle;
        private View separator;
        private Button button;
        private ImageButton favoriteButton;

        public ServiceViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.titleService);
            subtitle = (TextView) v.findViewById(R.id.subTitleService);
            separator = v.findViewById(R.id.separatorView);
            button = (Button) v.findViewById(R.id.btnBackground);
            favoriteButton = (ImageButton) v.findViewById(R.id.btnFavorite);
        }
    }

    public SearchResultsAdapter(List<ServiceDetail> myDataset, Activity activity) {
        this.activity = activity;
        this.items = myDataset;
        // Both heart icons are built once per adapter and shared by every service row and by the
        // favorite callbacks, rather than recreated on each bind.
        favoriteIcon = new IconDrawable(activity, MaterialIcons.md_favorite).sizeRes(R.dimen.heart_width).colorRes(R.color.nca_white);
        favoriteBorderIcon = new IconDrawable(activity, MaterialIcons.md_favorite_border).sizeRes(R.dimen.heart_width).colorRes(R.color.nca_white);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items == null? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The item's count is the view type; a null list or entry falls back to 0, the header
        // type, and binding then skips a null entry.
        if (items != null) {
            ServiceDetail sm = items.get(position);
            if (sm != null) {
                return sm.getCount();
            }
        }
        return 0;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ServiceDetail item = items.get(position);

        final Context context = holder.itemView.getContext();

        if (item != null) {
            // Switches on the same value getItemViewType returned, so each cast below matches the
            // holder onCreateViewHolder built for it.
            switch (item.getCount()) {
                // Category
                case 1:
                    CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                    categoryHolder.title.setText(item.getCode());
                    FontFace.ubuntuBold.applyTo(context, categoryHolder.title);
                    break;

                // Services
                case 2:
                    ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
                    TextView title = serviceHolder.title;
                    if (item.getName() != null && !item.getName().isEmpty()) {
                        title.setText(item.getName());
                        FontFace.ubuntuRegular.applyTo(context, title);
                        title.setVisibility(View.VISIBLE);
                    } else {
                        title.setVisibility(View.GONE);
                    }

                    TextView subtitle = serviceHolder.subtitle;
                    if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                        subtitle.setText(item.getLabel());
                        FontFace.ubuntuLight.applyTo(context, subtitle);
                        subtitle.setVisibility(View.VISIBLE);
                    } else {
                        subtitle.setVisibility(View.GONE);
                    }

                    Button button = serviceHolder.button;
                    // The listener goes on the whole row and is replaced on each bind, so a
                    // recycled row opens its current item.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Activity activity = (context instanceof Activity ? (Activity) context : null);
                            // Only one open runs at a time: the flag is set here and cleared in
                            // the callback's onFinish.
                            if (!clickInProgress) {
                                clickInProgress = true;

                                // The range load runs without a callback, so its outcome does not
                                // affect the click guard.
                                new CountedTask<Void>(10).execute(null, ScreenLoaders.loadRange(item.getRank(), item.getTotal(), activity));

                                TaskCallback<Void> callback = new TaskCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void x) {
                                    }
                                    @Override
                                    public void onError(Exception e) {
                                    }
                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        clickInProgress = false;
                                    }
                                };
                                // Only this task carries the callback, so it alone decides when
                                // taps are accepted again.
                                new CountedTask<Void>(-2).execute(callback, ItemLauncher.openById(item.getRank(),item.getTotal(), activity));
                            }
                        }
                    });

                    // isEnabled only controls the separator here; disabled services still get the
                    // tap and favorite listeners.
                    if(item.isEnabled()){
                    serviceHolder.separator.setVisibility(View.VISIBLE);
                    }else{
                    serviceHolder.separator.setVisibility(View.GONE);
                    }

                    ImageButton favoriteButton = serviceHolder.favoriteButton;

                    // A stored order for the rank means favorite, the same test
                    // FavoriteClickListener uses to choose add or remove.
                    if (ServiceOrderManager.getInstance().getOrder(item.getRank()) != null) {
                        favoriteButton.setImageDrawable(favoriteIcon);
                    } else {
                        favoriteButton.setImageDrawable(favoriteBorderIcon);
                    }
                    // Reads the heart opacity as a float from a dimension resource; passing true
                    // resolves any resource reference to its final value.
                    TypedValue outValueFav = new TypedValue();
                    context.getResources().getValue(R.dimen.alpha_heart, outValueFav, true);
                    favoriteButton.setAlpha(outValueFav.getFloat());
                    // A fresh listener on each bind ties the button to this item, so a recycled
                    // row toggles the right service.
                    favoriteButton.setOnClickListener(new FavoriteClickListener(this, item, favoriteButton));

                    break;

                // Theme
                case 5:
                    ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
                    // getTitle must not be null for theme rows; the title is upper-cased with the
                    // default locale.
                    themeHolder.title.setText(item.getTitle().toUpperCase());
                    FontFace.ubuntuRegular.applyTo(context, themeHolder.title);
                    break;

                case 0:
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    // Header rows take their text from getName, unlike theme rows, which use
                    // getTitle.
                    headerViewHolder.title.setText(item.getName());
                    FontFace.ubuntuRegular.applyTo(context, headerViewHolder.title);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mirrors the bind switch, with each view type inflating its own layout; any other value
        // returns null.
        switch (viewType) {
            // Category
            case 1:
                // The variable v declared here is reused by the later cases, because all cases of
                // a switch share one scope.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_category, parent, false);
                return new CategoryViewHolder(v);

            // Service
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_service, parent, false);
                return new ServiceViewHolder(v);

            // Theme
            case 5:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_theme, parent, false);
                return new ThemeViewHolder(v);

            // Header
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_service_header, parent, false);
                return new HeaderViewHolder(v);

        }
        return null;
    }
}
