/*
 * Drives an expandable, sectioned list in which each ContentResult is a category row followed,
 * when expanded, by its ServiceRef rows, and it supplies the sticky header drawn over that list.
 * Positions arrive as flat adapter positions, and getHeaderPosition turns them into a category
 * index so that header rows and the sticky header both bind from getItems(). Heart icons are read
 * from ServiceOrderManager and changed through ListLoaders, while favoriteStates, keyed by service
 * id, drives the badges on service and category rows. The owner must call setActivity and
 * setFavoriteStates before rows bind, and may add a scroll listener and an outside header button.
 */
package app.category.ui;

import app.model.sync.ContentResult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseHeaderViewHolder;
import app.base.ChildViewHolder;

import com.joanzapata.iconify.fonts.MaterialIcons;

import app.report.IconFactory;

import app.launcher.ItemLauncher;
import app.launcher.ListLoaders;

import java.util.HashMap;
import java.util.List;

import app.base.CountedTask;

import org.obnolor.metropolitain.R;

import app.sticky.StickyHeaderDecor;

import app.content2.ServiceRef;

import task.ApiClient;

import callback.TaskCallback;

import app.utils.FontFace;
import app.utils.Logger;

import app.expandable.ExpandableListPosition;
import app.expandable.SectionedAdapter;

import app.expandable.CategoryItem;

import app.content.ServiceOrderManager;

/**
 * Category rows use CategoryViewHolder and service rows use ServiceViewHolder; the sticky header
 * methods let StickyHeaderDecor find and draw the header of the category at the top of the list.
 */
public class ServiceCategoryAdapter extends SectionedAdapter<ServiceCategoryAdapter.CategoryViewHolder, ServiceCategoryAdapter.ServiceViewHolder>
        implements StickyHeaderDecor.StickyHeaderListener {

    /**
     * Service id to flag; an id mapped to true shows the badge on that service row and on its
     * category row, while a missing id or false hides it.
     */
    private HashMap<Integer, Boolean> favoriteStates;

    /**
     * Receives the start of a changed range when that range begins inside the last category while
     * it is expanded.
     */
    private ItemClickListener scrollListener;

    /**
     * Button held outside the adapter; each sticky header bind replaces its click listener, so a
     * tap toggles the category shown in the sticky header at that moment.
     */
    private Button headerButton;

    /**
     * Context for fonts and heart icons; null until setActivity is called.
     */
    private Activity activity;

    /**
     * Shared by every service row: set while an open task runs and cleared in its onFinish, so
     * taps on any row are ignored meanwhile.
     */
    private boolean clickInProgress;

    /**
     * Each ContentResult becomes one category whose entries are its service rows.
     */
    public ServiceCategoryAdapter(List<ContentResult> contentResultList)
    {
        super(contentResultList);
    }

    // Maps a flat adapter position to the index of its category
    private int getHeaderPosition(int position) {
        return sectionIndex.getPositionForFlat(position).groupPos;
    }

    @Override
    public boolean isStickyHeader(int position) {
        // View type GROUP is the header (category) row; any other type is a service row.
        return getItemViewType(position) == ExpandableListPosition.GROUP;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);

        // Notify the scroll listener when the last category is the one being expanded
        for (int i = 0; i < getItems().size(); i++) {
            // Only category i containing positionStart is checked, so the listener fires at most
            // once, when the changed range begins in the last category and it is expanded.
            if (i == getHeaderPosition(positionStart) && isExpanded(getItems().get(i))) {
                int headerPosition = getHeaderPosition(positionStart);
                if (headerPosition == (getItems().size() - 1)) {
                    if (scrollListener != null) {
                        // Passes the start of the changed range as the position to scroll to.
                        scrollListener.onItemClick(positionStart);
                    }
                }
            }
        }
    }

    @Override
    public int findStickyHeaderPosition(int position) {

        // Walk back to the header of the category containing 'position'
        while (!isStickyHeader(position)) {
            position--;
            // Clamps to 0 when no header row precedes the starting position.
            if (position < 0) {
                position = 0;
                break;
            }
        }
        // Example: with a category header at flat position 3, a call for 5 tests 5, 4 and 3 and
        // returns 3.
        return position;
    }

    @Override
    public CategoryViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, since RecyclerView attaches rows itself; header rows and the
        // sticky header share item_category.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public int getHeaderLayoutId(int viewType) {
        // The same layout is returned for every view type.
        return R.layout.item_category;
    }

    @Override
    public void bindStickyHeader(View headerView, int position) {

        // Any exception while binding is logged under StickyBind and swallowed, which can leave
        // the header view partly bound.
        try {

            final CategoryItem category = getItems().get(getHeaderPosition(position));

            TextView categoryName = (TextView) headerView.findViewById(R.id.titleCategory);
            categoryName.setText(category.getTitle().toUpperCase());
            FontFace.ubuntuBold.applyTo(getActivity(), categoryName);
            // The sticky copy always hides the badge and keeps its space with INVISIBLE, unlike
            // category rows, which use GONE.
            headerView.findViewById(R.id.newServiceBadge).setVisibility(View.INVISIBLE);

            // 270 degrees marks an expanded category and 90 a collapsed one, the same angles
            // bindHeaderViewHolder uses.
            if (isExpanded(category)) {
                headerView.findViewById(R.id.ivDisclosure).setRotation(270f);
            } else {
                headerView.findViewById(R.id.ivDisclosure).setRotation(90f);
            }

            if (headerButton != null) {
                headerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // toggle flips the expansion state, then notifyItemChanged rebinds the row
                        // at the position this header was bound for.
                        toggle(category);
                        notifyItemChanged(position);
                    }
                });
            }

        } catch (Exception e) {
            Logger.log(Logger.LogLevel.error, "StickyBind", e.getMessage());
        }
    }

    @Override
    public void bindHeaderViewHolder(CategoryViewHolder pvh, int position, CategoryItem category) {

        pvh.titleView.setText(category.getTitle().toUpperCase());
        FontFace.ubuntuBold.applyTo(getActivity(), pvh.titleView);

        // The category badge shows as soon as any of its entries maps to true; the return then
        // skips the disclosure rotation below for that bind.
        if (favoriteStates != null && !favoriteStates.isEmpty()) {
            // The cast requires every category to be a ContentResult, as the constructor's list
            // provides.
            for (ServiceRef service: ((ContentResult) category).getEntries()) {
                Boolean isFavourite = favoriteStates.get(service.getId());
                if (isFavourite != null && isFavourite) {
                    pvh.newBadgeLayout.setVisibility(View.VISIBLE);
                    FontFace.ubuntuRegular.applyTo(activity, pvh.newBadgeLayout);
                    return;
                }
            }
        }

        pvh.newBadgeLayout.setVisibility(View.GONE);

        if (isExpanded(category)) {
            pvh.disclosureView.setRotation(270f);
        } else {
            pvh.disclosureView.setRotation(90f);
        }
    }

    @Override
    public ServiceViewHolder createChildViewHolder(ViewGroup parent, int viewType) {

        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
    }

    @Override
    public void bindChildViewHolder(ServiceViewHolder pvh, int parentPosition, CategoryItem categoryItem, int position) {

        final ContentResult contentResult = (ContentResult) categoryItem;
        // position here is the index inside this category's entries, not the flat adapter
        // position.
        final ServiceRef serviceRef = contentResult.getEntries().get(position);

        final Context context = pvh.itemView.getContext();
        final ServiceViewHolder holder = pvh;

        TextView title = holder.titleView;
        FontFace.ubuntuRegular.applyTo(context, title);
        // A null or empty title or subtitle is hidden with GONE rather than shown blank.
        if (serviceRef.getTitle() != null && !serviceRef.getTitle().isEmpty()) {
            title.setText(serviceRef.getTitle());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        TextView subtitle = holder.subtitleView;
        if (serviceRef.getSubtitle() != null && !serviceRef.getSubtitle().isEmpty()) {
            subtitle.setText(serviceRef.getSubtitle());
            FontFace.ubuntuLight.applyTo(context, subtitle);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        final ImageButton favorite = holder.favoriteButton;
        // A non-null order means the service is a favourite and gets the filled heart; otherwise
        // the outlined heart is shown.
        if (ServiceOrderManager.getInstance().getOrder(serviceRef.getId()) != null) {
            favorite.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), MaterialIcons.md_favorite, R.color.nca_white));
        } else {
            favorite.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), MaterialIcons.md_favorite_border, R.color.nca_white));
        }

        // Reads the heart opacity from a dimension resource as a float, with references resolved.
        TypedValue transparency = new TypedValue();
        context.getResources().getValue(R.dimen.alpha_heart, transparency, true);
        favorite.setAlpha(transparency.getFloat());

        // The lambda captures this row's serviceRef, category and button, so each rebind replaces
        // it with the new service's values.
        favorite.setOnClickListener(view-> ServiceCategoryAdapter.this.toggleFavorite(serviceRef, contentResult, favorite, view));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openById receives null when the row's context is not an Activity.
                Activity callingActivity = context instanceof Activity ? (Activity) context : null;

                if (!clickInProgress) {
                    TaskCallback<Void> innerCallback = new TaskCallback<Void>() {

                        @Override
                        public void onSuccess(Void result) {}

                        @Override
                        public void onError(Exception error) {}

                        @Override
                        public void onFinish() {
                            // Clearing the flag here lets the next tap on any service row start a
                            // new open.
                            super.onFinish();
                            clickInProgress = false;
                        }
                    };
                    ApiClient task = new CountedTask<>(-2);
                    clickInProgress = true;
                    // The flag is set before execute, so a second tap during the call is dropped;
                    // execute gets the callback and the result of openById for this service and
                    // its category's source.
                    task.execute(innerCallback, ItemLauncher.openById(serviceRef.getId(), contentResult.getSource().getId(), callingActivity));
                }
            }
        });

        // indexOf uses equals and returns the first match; with three entries, only an entry first
        // found at index 2 hides the separator.
        if (contentResult.getEntries().indexOf(serviceRef) != contentResult.getEntries().size() - 1) {
            holder.separatorView.setVisibility(View.VISIBLE);
        } else {
            // Hide the separator line below the last entry of the category
            holder.separatorView.setVisibility(View.GONE);
        }

        // Same flag as the category badge: true shows both the badge text and its background
        // image, anything else hides both.
        Boolean isFavourite = favoriteStates.get(serviceRef.getId());
        if (isFavourite != null && isFavourite){
            holder.newBadgeView.setVisibility(View.VISIBLE);
            FontFace.ubuntuRegular.applyTo(context, holder.newBadgeView);

            holder.newBackgroundView.setVisibility(View.VISIBLE);
        } else {
            holder.newBadgeView.setVisibility(View.GONE);
            holder.newBackgroundView.setVisibility(View.GONE);
        }
    }

    /**
     * Needed before binding, since fonts, heart icons and the category badge typeface use this
     * activity.
     */
    public void setActivity(Activity target) {
        activity = target;
    }

    public void setScrollListener(ItemClickListener listener) {
        scrollListener = listener;
    }

    /**
     * The map is kept by reference, so later changes to it appear on the next bind.
     */
    public void setFavoriteStates(HashMap<Integer, Boolean> favoriteStates) {
        this.favoriteStates = favoriteStates;
    }

    public void setHeaderButton(Button headerButton) {
        this.headerButton = headerButton;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Adds the service through ListLoaders with true when it has no order and removes it with
     * false otherwise; the icon changes only in onSuccess, so an error leaves it unchanged.
     */
    private void toggleFavorite(final ServiceRef service, final ContentResult categoryItem, final ImageButton favorite, View view) {

        if (ServiceOrderManager.getInstance().getOrder(service.getId()) == null) {

            ListLoaders.loadAsync(true, service.getId(), categoryItem.getSource().getId(), new TaskCallback<List<ServiceRef>>() {

                @Override
                public void onSuccess(List<ServiceRef> result) {
                    favorite.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), MaterialIcons.md_favorite, R.color.nca_white));
                }

                @Override
                public void onError(Exception error) {}
            });

        } else {

            ListLoaders.loadAsync(false, service.getId(), categoryItem.getSource().getId(), new TaskCallback<List<ServiceRef>>() {

                @Override
                public void onSuccess(List<ServiceRef> result) {
                    favorite.setImageDrawable(IconFactory.actionBarIconDrawable(getActivity(), MaterialIcons.md_favorite_border,R.color.nca_white));
                }

                @Override
                public void onError(Exception error) {}
            });
        }
    }

    /**
     * Holds the views of one service row; the private constructor means only this adapter's
     * createChildViewHolder builds it.
     */
    public static class ServiceViewHolder extends ChildViewHolder {

        private TextView titleView;
        private TextView subtitleView;
        private ImageButton favoriteButton;
        public View separatorView;
        private ImageView disclosureView;
        private TextView newBadgeView;
        private ImageView newBackgroundView;

        private ServiceViewHolder(View v) {

            super(v);

            titleView = (TextView) v.findViewById(R.id.titleService);
            subtitleView = (TextView) v.findViewById(R.id.subTitleService);
            favoriteButton = (ImageButton) v.findViewById(R.id.btnFavorite);
            separatorView = v.findViewById(R.id.separatorView);
            Button background = (Button) v.findViewById(R.id.btnBackground);
            disclosureView = (ImageView) v.findViewById(R.id.ivDisclosure);
            newBadgeView = (TextView) v.findViewById(R.id.newServiceBadge);
            newBackgroundView = (ImageView) v.findViewById(R.id.backgroundNewService);
        }
    }

    /**
     * Header row views; expand and collapse run the base behaviour first and then spin the
     * disclosure arrow.
     */
    public static class CategoryViewHolder extends BaseHeaderViewHolder {

        private TextView titleView;
        private ImageView disclosureView;
        private RelativeLayout newBadgeLayout;

        private CategoryViewHolder(View v) {

            super(v);
            titleView = (TextView) v.findViewById(R.id.titleCategory);
            disclosureView = (ImageView) v.findViewById(R.id.ivDisclosure);
            newBadgeLayout = (RelativeLayout) v.findViewById(R.id.newServiceBadge);
        }

        @Override
        public void expand() {
            super.expand();

            animateExpand();
        }

        @Override
        public void collapse() {
            super.collapse();

            animateCollapse();
        }

        private void animateExpand() {
            // An arrow left at the expanded angle is reset to 90 before the spin starts.
            if (disclosureView.getRotation() == 270f) {
                disclosureView.setRotation(90f);
            }

            // Rotates through 180 degrees around the view's centre (relative to self, pivot 0.5
            // and 0.5); fillAfter keeps the end state after the 300 ms run.
            RotateAnimation rotate = new RotateAnimation(180f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            disclosureView.setAnimation(rotate);
        }

        private void animateCollapse() {
            // The reverse spin, from 360 back to 180 over 300 ms, held at its end.
            RotateAnimation rotate = new RotateAnimation(360f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            disclosureView.setAnimation(rotate);
        }
    }
}
