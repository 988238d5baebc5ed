/*
 * Backs a RecyclerView of favorite services, binding each ServiceRef to a card inflated from
 * favorite_cell and treating an entry with a null id as the add row. The adapter and its caller
 * share one list: onItemMove reorders it in place for drag gestures, while setItems and the reload
 * after the second dialog option replace it. getItemViewType and getItemsWithoutFooter both treat
 * the last position as a footer. Listeners set in onBindViewHolder lead to onItemClicked,
 * showOptionsDialog then onFavoriteOptionSelected, or onAddClick. Exceptions from the tasks they
 * start are printed rather than passed on.
 */
package app.favorites;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;

import app.analytics.AnalyticsTracker;
import app.base.CountedTask;
import app.content.ServiceOrderManager;
import app.launcher.ActivityTasks;
import app.launcher.ItemLauncher;
import app.launcher.ListLoaders;
import app.launcher.ShareServiceTask;
import app.report.DisplayUtils;
import app.utils.FontFace;
import callback.TaskCallback;

import java.util.Collections;
import java.util.List;

import org.obnolor.metropolitain.R;

import app.touch.ItemTouchHelperAdapter;

import app.content2.ServiceRef;

public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Holds the list passed to the constructor, so in-place swaps from onItemMove also reorder the
     * caller's list until a reload or setItems replaces the reference.
     */
    private List<ServiceRef> items;
    private Activity activity;

    public FavoritesAdapter(List<ServiceRef> items, Activity activity) {
        this.items = items;
        this.activity = activity;

    }

    /**
     * Starts the task from ActivityTasks and then logs the favorites screen; both run in one try,
     * so a failing call skips the logging.
     */
    private void onAddClick(View v) {
        try {
            ActivityTasks.openActivityTask(activity).call();
            AnalyticsTracker.getInstance().getScreenLogger(activity).logFavorites();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * optionIndex follows the order of menuOptions in showOptionsDialog: 0 is share and 1 is
     * remove_from_favorite; any other index does nothing.
     */
    private void onFavoriteOptionSelected(ServiceRef serviceRef, final ServiceRef model, DialogInterface dialogInterface, int optionIndex) {
        switch (optionIndex) {
            case 0:
                try {
                    ShareServiceTask.shareService(serviceRef, activity).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The reload runs only when ServiceOrderManager has an order for this id;
                // otherwise the tap changes nothing.
                if (ServiceOrderManager.getInstance().getOrder(serviceRef.getId()) != null) {
                    ListLoaders.loadAsync(false, model.getId(), model.getCategory().getId(), new TaskCallback<List<ServiceRef>>() {
                        @Override
                        public void onSuccess(List<ServiceRef> services) {
                            // The callback replaces the whole list reference, so a full
                            // notifyDataSetChanged is needed rather than per-item notifications.
                            items = services;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                }
                break;
        }
    }

    private void showOptionsDialog(final ServiceRef model, final ServiceRef serviceRef, View v) {
        CharSequence[] menuOptions = {
                activity.getResources().getString(R.string.share),
                activity.getResources().getString(R.string.remove_from_favorite)
        };
        (new AlertDialog.Builder(activity, R.style.AlertDialogTheme))
                .setItems(menuOptions, (di, which) -> onFavoriteOptionSelected(model, serviceRef, di, which))
                .create()
                .show();
    }

    /**
     * Receives the position read at tap time and launches the service through ItemLauncher by its
     * id and category id; the callbacks passed to CountedTask ignore both success and error.
     */
    private void onItemClicked(int position, FavoriteViewHolder itemHolder, View v) {
        final ServiceRef serviceRef = items.get(position);
        try {
            final Pair<View, String> iconTransition = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    new Pair<>((View) itemHolder.iconView, itemHolder.iconView.getTransitionName()) :
                    null;
            new CountedTask<Void>(10).execute(new TaskCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                }

                @Override
                public void onError(Exception ex) {
                }
            }, ItemLauncher.supplyById(serviceRef.getId(), serviceRef.getCategory().getId(), getActivity(), null, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Marks the last position as type 1 and every other position as type 0; onCreateViewHolder
        // ignores the type, so both get the same layout.
        return position == items.size() - 1 ? 1 : 0;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Moves one element by swapping adjacent pairs, which shifts the items in between by one; e.g.
     * from 1 to 3 swaps (1,2) then (2,3), so the item at 1 ends at 3 and the items that were at 2
     * and 3 move to 1 and 2.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FavoriteViewHolder itemHolder = (FavoriteViewHolder) holder;
        List<ServiceRef> mod = this.items;
        // With a null or empty list the holder is left as it was, since there is no model to bind.
        if (mod == null || mod.size() == 0) {
            return;
        }
        final ServiceRef model = items.get(position);
        // A null id marks the add entry: the card is hidden and the show-more view is wired to
        // onAddClick.
        if (model.getId() == null) {
            itemHolder.showMoreView.setOnClickListener(this::onAddClick);
            itemHolder.cardView.setVisibility(View.GONE);
            itemHolder.showMoreView.setVisibility(View.VISIBLE);
            // When the add entry is the only item, the empty-state text is shown with it.
            if (items.size() == 1) {
                itemHolder.emptyView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.emptyView.setVisibility(View.GONE);
            }
        } else {
            // Every visibility is set on both branches because recycled holders may come from
            // either kind of row.
            itemHolder.cardView.setVisibility(View.VISIBLE);
            itemHolder.showMoreView.setVisibility(View.GONE);
            itemHolder.emptyView.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Builds a per-item transition name from the title, which onItemClicked reads back
                // when it builds the shared-element pair.
                itemHolder.iconView.setTransitionName("ivIcon" + model.getTitle());
            }

            itemHolder.titleView.setText(model.getCategory().getTitle().toUpperCase());
            FontFace.ubuntuLight.applyTo(activity, itemHolder.titleView);

            itemHolder.subtitleView.setText(model.getTitle());
            FontFace.ubuntuRegular.applyTo(activity, itemHolder.subtitleView);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            float radius = DisplayUtils.dpToPx(28.0f, activity);
            // Eight values give x and y radii for each of the four corners, so all corners round
            // by 28 dp converted to pixels.
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            drawable.setColor(getActivity().getResources().getColor(R.color.nca_viewholer_background));

            // Iconify icon markup for a vertical ellipsis at 18sp.
            itemHolder.moreButton.setText("{fa-ellipsis-v 18sp}");
            // The same model is passed as both ServiceRef arguments, so sharing and the reload
            // check use one item.
            itemHolder.moreButton.setOnClickListener(v -> showOptionsDialog(model, model, v));
            itemHolder.titleView.setTextColor(Color.WHITE);
            itemHolder.subtitleView.setTextColor(Color.WHITE);
            itemHolder.backgroundView.setBackground(drawable);

            Picasso.with(this.activity).load(model.getCategory().getTheme().getIcon())
                    .into(itemHolder.iconView);
            // The click listener reads the holder's current adapter position, so it follows
            // onItemMove without a rebind.
            itemHolder.actionButton.setOnClickListener(v -> {
                int currentPosition = itemHolder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(currentPosition, itemHolder, v);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_cell, parent, false);

        return new FavoriteViewHolder(itemView);
    }


    public Activity getActivity() {
        return activity;
    }

    /**
     * Drops the last element and returns a subList view backed by the shared list, so later swaps
     * show through it; a one-element list yields an empty view.
     */
    public List<ServiceRef> getItemsWithoutFooter() {
        List<ServiceRef> mod = this.items;
        return mod.subList(0, mod.size() - 1);
    }

    /**
     * Replaces the reference without notifying, so the caller must signal the change to the
     * RecyclerView.
     */
    public void setItems(List<ServiceRef> list) {
        this.items = list;
    }

    /**
     * Holds the views of one favorite_cell row, looked up once per inflation; onBindViewHolder
     * toggles which of them are visible.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private ImageView iconView;
        private ImageView backgroundView;
        private Button actionButton;
        CardView cardView;

        private IconTextView showMoreView;

        private IconButton moreButton;

        private TextView emptyView;

        public FavoriteViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tvTitle);
            subtitleView = v.findViewById(R.id.tvSubtitle);
            iconView = v.findViewById(R.id.ivIcon);
            backgroundView = v.findViewById(R.id.ivBackground);
            actionButton = v.findViewById(R.id.button);
            cardView = v.findViewById(R.id.cardview);
            RelativeLayout layout = v.findViewById(R.id.rlMain);
            showMoreView = v.findViewById(R.id.showMore);
            moreButton = v.findViewById(R.id.ibAction);
            emptyView = v.findViewById(R.id.emptyTextView);
        }

    }

}
