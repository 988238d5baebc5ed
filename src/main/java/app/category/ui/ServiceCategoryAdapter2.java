/*
 * Shows categories as expandable sections in a RecyclerView, with each category as a header row
 * and its entries as child rows in one of two layouts. The layout is chosen by each entry's
 * position value. SectionedAdapter supplies the list, the flat-position index (sectionIndex) and
 * the expand/collapse state, while this adapter binds headers, children and the sticky header that
 * StickyHeaderDecor draws through the listener methods implemented here. Header and sticky binds
 * read the expansion state to rotate the disclosure arrow. Child rows read the shared
 * ServiceOrderManager favorites store and the expandedState badge map. Clicks toggle a favorite,
 * open an item, or toggle a section through the external sticky button.
 */
package app.category.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import task.ApiClient;
import app.base.BaseHeaderViewHolder;
import app.base.ChildViewHolder;
import app.content.ServiceOrderManager;
import app.expandable.ExpandableListPosition;
import app.expandable.SectionedAdapter;
import app.launcher.ItemLauncher;
import app.launcher.ListLoaders;
import app.listing.PageInfo;
import app.content2.ServiceRef;
import app.model.sync.ContentResult;
import app.model.sync.ListResult;
import app.report.IconFactory;
import app.expandable.CategoryItem;
import app.sticky.StickyHeaderDecor;
import app.utils.FontFace;
import app.utils.Logger;
import app.base.CountedTask;
import app.report.DisplayUtils;

import callback.TaskCallback;

import com.joanzapata.iconify.fonts.MaterialIcons;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.obnolor.metropolitain.R;

/**
 * Header holders are StickyHeaderViewHolder, and every child row uses the ChildViewHolder base
 * type, so the child bind casts to the concrete holder that matches the view type.
 */
public class ServiceCategoryAdapter2 extends SectionedAdapter<ServiceCategoryAdapter2.StickyHeaderViewHolder,ChildViewHolder> implements StickyHeaderDecor.StickyHeaderListener{

    // Core
    private boolean clickInProgress;
    /**
     * The caller owns this button. Every bindStickyHeader call replaces its click listener, so it
     * toggles the section of the most recent sticky bind.
     */
    private Button stickyButton;

    /**
     * Held weakly so the adapter does not keep the activity alive; getActivity() returns null once
     * it has been collected, and the inflation and font calls then receive null.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Optional; notified from onItemRangeChanged and skipped while null.
     */
    private ItemClickListener stickyListener;
    // Holders classes

    public class StickyHeaderViewHolder extends BaseHeaderViewHolder{

        // Core
        private RelativeLayout newBadgeView;
        private TextView titleView;
        private ImageView disclosureView;


        public StickyHeaderViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.titleCategory);
            disclosureView = itemView.findViewById(R.id.ivDisclosure);
            newBadgeView = itemView.findViewById(R.id.newServiceBadge);
        }

        /**
         * Snaps an expanded arrow (270°) back to 90°, then plays a 180°→360° spin over 300 ms, and
         * fillAfter keeps the final frame; collapse() below only runs this and does not call the
         * superclass.
         */
        private void animateCollapse() {
            if (disclosureView.getRotation() == 270) {
                disclosureView.setRotation(90);
            }

            RotateAnimation rotateAnimation = new RotateAnimation(180, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            disclosureView.setAnimation(rotateAnimation);
        }

        /**
         * Spins the opposite way, 360°→180° over 300 ms, without adjusting the stored rotation
         * first.
         */
        private void animateExpand() {

            RotateAnimation rotateAnimation = new RotateAnimation(360, 180,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            disclosureView.setAnimation(rotateAnimation);

        }

        @Override
        public void collapse(){
            animateCollapse();
        }


        /**
         * The base holder's expand handling runs before the arrow animation starts.
         */
        @Override
        public void expand(){
            super.expand();
            animateExpand();
        }
    }

    /**
     * Holder for view type 1 rows, which only bind a title.
     */
    public class SearchCategoryViewHolder extends ChildViewHolder{

        private TextView titleView;

        public SearchCategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleCategory);

        }
    }

    /**
     * Holder for view type 4 service rows, exposing its views publicly so bindChildViewHolder can
     * fill them directly.
     */
    public static class ServiceViewHolder extends ChildViewHolder{

        public TextView titleView;
        public TextView subtitleView;
        public TextView newBadgeView;

        public ImageButton favoriteButton;
        public View separatorView;
        public ImageView disclosureView;
        public ImageView backgroundView;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleService);
            subtitleView = itemView.findViewById(R.id.subTitleService);
            favoriteButton = itemView.findViewById(R.id.btnFavorite);
            separatorView = itemView.findViewById(R.id.separatorView);
            Button contentButton = itemView.findViewById(R.id.btnBackground);
            disclosureView = itemView.findViewById(R.id.ivDisclosure);
            newBadgeView = itemView.findViewById(R.id.newServiceBadge);
            backgroundView = itemView.findViewById(R.id.backgroundNewService);
        }

    }

    // Core
    // Service id -> whether the "new" badge is shown for it
    private HashMap<Integer, Boolean> expandedState;

    // Constructor
    public ServiceCategoryAdapter2(List<? extends CategoryItem> categories, Activity activity, Button button) {
        // getItems() and sectionIndex, used throughout below, come from SectionedAdapter, which
        // receives the categories here.
        super(categories);
        activityRef = new WeakReference<>(activity);
        // Starts empty, so no header or row shows a badge until entries are added.
        expandedState = new HashMap<Integer, Boolean>();
        this.stickyButton = button;
    }

    /**
     * Turns a flat adapter position into the index of the category that contains it, through the
     * base adapter's section index.
     */
    private int getSectionIndex(int expandedPosition) {
        return sectionIndex.getPositionForFlat(expandedPosition).groupPos;
    }

    // ---------------------------------------------------------------------------------------------
    // Getter methods
    private Activity getActivity(){
        return activityRef.get();
    }

    // ---------------------------------------------------------------------------------------------
    private void toggleSection(CategoryItem currentSection, int expandedPosition, View view){
        // Flips the section's expanded state in the base adapter, then rebinds the row at
        // expandedPosition so its arrow picks up the new rotation.
        toggle(currentSection);
        notifyItemChanged(expandedPosition);

    }

    private void toggleFavorite(PageInfo service, ImageButton favoriteBtn, View view){


        // Having no order for the parent id counts as not favorited. In that case loadAsync runs
        // with true and success shows the filled heart; otherwise it runs with false and success
        // shows the outline heart. Errors only print the stack trace, so the icon stays unchanged.
        if(ServiceOrderManager.getInstance().getOrder(service.getParentId()) == null){
            ListLoaders.loadAsync(true, service.getParentId(), service.getPageId(), new TaskCallback<List<ServiceRef>>() {
                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(List<ServiceRef> result) {
                    favoriteBtn.setImageDrawable(
                            IconFactory.actionBarIconDrawable(
                                    getActivity(), MaterialIcons.md_favorite, R.color.nca_white));

                }
            });
        } else{
            ListLoaders.loadAsync(false, service.getParentId(), service.getPageId(), new TaskCallback<List<ServiceRef>>() {
                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(List<ServiceRef> result) {
                    favoriteBtn.setImageDrawable(
                            IconFactory.actionBarIconDrawable(
                                    getActivity(), MaterialIcons.md_favorite_border, R.color.nca_white));
                }
            });

        }
    }

    // ---------------------------------------------------------------------------------------------
    // Override
    @Override
    public void bindHeaderViewHolder(StickyHeaderViewHolder headerViewHolder, int position, CategoryItem section) {
        // The header title keeps its original case, whereas bindStickyHeader upper-cases the
        // sticky copy.
        headerViewHolder.titleView.setText(section.getTitle());
        FontFace.ubuntuBold.applyTo(getActivity(), headerViewHolder.titleView);

        // The badge shows when any entry of the section has true in expandedState under the
        // entry's own id. The section must be a ContentResult or the cast fails.
        if(expandedState != null && !expandedState.isEmpty()){

            for(ServiceRef service : ((ContentResult) section).getEntries()){
                Boolean serviceBadge = expandedState.get(service.getId());

                if((serviceBadge != null) && serviceBadge){
                    headerViewHolder.newBadgeView.setVisibility(View.VISIBLE);
                    FontFace.ubuntuRegular.applyTo(getActivity(),headerViewHolder.newBadgeView);
                    // Leaving at the first match also skips the disclosure rotation below for this
                    // header.
                    return;
                }
            }
        }
        headerViewHolder.newBadgeView.setVisibility(View.GONE);

        // 270° marks an expanded section and 90° a collapsed one; bindStickyHeader and
        // animateCollapse use the same two values.
        if(isExpanded(section)){
            headerViewHolder.disclosureView.setRotation(270);
        } else{
            headerViewHolder.disclosureView.setRotation(90);
        }
    }

    @Override
    public boolean isHeaderType(int sectionViewType) {
        // Header rows are recognised by the GROUP type from ExpandableListPosition.
        return sectionViewType == ExpandableListPosition.GROUP;
    }

    @Override
    public StickyHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
        // Inflated without attaching to the parent, since RecyclerView adds the view itself.
        View v = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_category, parent, false);
        return new StickyHeaderViewHolder(v);
    }


    @Override
    public int getHeaderLayoutId(int headerType) {
        // The sticky header uses the same layout as header rows, so bindStickyHeader finds the
        // same view ids.
        return R.layout.item_category;
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only header rows (type GROUP) can become the sticky header.
        return getItemViewType(position) == ExpandableListPosition.GROUP;
    }


    public void setStickyListener(ItemClickListener listener){
        this.stickyListener = listener;
    }


    // Override

    @Override
    public boolean isChildType(int sectionViewType) {
        // Must match the two values that getChildItemType returns and createChildViewHolder
        // handles.
        return sectionViewType == 1 || sectionViewType == 4;
    }


    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Base handling runs before the sticky-listener check.
        super.onItemRangeChanged(positionStart, itemCount);

        // The sticky listener fires at most once, for the expanded category containing
        // positionStart when it is the last section, and gets positionStart.
        for(int i = 0; i<getItems().size(); i++){

            CategoryItem category = getItems().get(i);
            if(isExpanded(category) && i == sectionIndex.getPositionForFlat(positionStart).groupPos){
                int sectionHeaderIndex = sectionIndex.getPositionForFlat(positionStart).groupPos;
                if(sectionHeaderIndex == getItems().size()-1){
                    if(stickyListener != null){
                        stickyListener.onItemClick(positionStart);
                    }
                }
            }
        }
    }

    @Override
    public void bindStickyHeader(View stickyHeader, int position) {
        try {
            // position is the flat position of the row under the sticky header; getSectionIndex
            // resolves its category.
            CategoryItem section = getItems().get(getSectionIndex(position));

            TextView titleTextView = stickyHeader.findViewById(R.id.titleCategory) ;
            titleTextView.setText(section.getTitle().toUpperCase());
            FontFace.ubuntuBold.applyTo(getActivity(), titleTextView);

            View newBadge = stickyHeader.findViewById(R.id.newServiceBadge);
            // INVISIBLE rather than GONE keeps the badge's space in the layout, yet the sticky
            // header never shows the badge.
            newBadge.setVisibility(View.INVISIBLE);

            if(isExpanded(section)){
                stickyHeader.findViewById(R.id.ivDisclosure).
                        setRotation(270);
            } else{
                stickyHeader.findViewById(R.id.ivDisclosure).
                        setRotation(90);
            }

            if(stickyButton != null){
                // The lambda captures this section and position, so a tap toggles the category
                // bound most recently.
                stickyButton.setOnClickListener(view -> toggleSection(section, position, view));
            }
        } catch(Exception exc){
            // Any failure, such as an out-of-range section index, is only logged by its message,
            // leaving the sticky header partly bound.
            Logger.log(Logger.LogLevel.error, "StickyBind", exc.getMessage());
        }

    }

    @Override
    public int findStickyHeaderPosition(int containingPosition) {
        // Walks back to the nearest header: with headers at 0 and 5, position 7 checks 7, then 6,
        // and returns 5. If it steps below 0, position 0 is returned whether or not it is a
        // header.
        int position = containingPosition;
        while(!isStickyHeader(position)){
            --position;
            if(position < 0){
                position = 0;
                break;
            }
        }

        return position;
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder itemHolder, int position, CategoryItem section, int itemIndex) {


        // Every child, whatever its view type, is read as a PageInfo.
        PageInfo service = (PageInfo) section.getItems().get(itemIndex);


        // The type comes from getChildItemType, which gives 1 for a search-category row and 4 for
        // a service row; any other type binds nothing.
        switch(getItemViewType(position)){

            case 1:
                SearchCategoryViewHolder holder1 = (SearchCategoryViewHolder) itemHolder;
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder1.titleView.getLayoutParams();
                // Insets the title by 5 dp, converted to pixels for the current display.
                params1.setMargins((int) DisplayUtils.dpToPx(5, getActivity()),0,0,0);
                holder1.titleView.setText(service.getTitle());
                FontFace.ubuntuBold.applyTo(getActivity(), holder1.titleView);
                break;
            case 4:
                // Indents the whole service row by 15 dp, further than the 5 dp title inset of
                // type 1 rows.
                RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();

                params2.setMargins((int) DisplayUtils.dpToPx(15, getActivity()),0,0,0);

                ServiceViewHolder holder2 = (ServiceViewHolder) itemHolder;
                TextView titleTextView = holder2.titleView;
                FontFace.ubuntuRegular.applyTo(getActivity(), titleTextView);
                // Missing or empty text hides the view instead of leaving a blank line; the
                // subtitle follows the same rule.
                if(service.getTitle() != null && !service.getTitle().isEmpty()){
                    titleTextView.setText(service.getTitle());
                    titleTextView.setVisibility(View.VISIBLE);
                } else{
                    titleTextView.setVisibility(View.GONE);
                }

                TextView subtitleTextView = holder2.subtitleView;
                if(service.getDescription() != null && !service.getDescription().isEmpty()) {
                    subtitleTextView.setText(service.getDescription());
                    FontFace.ubuntuLight.applyTo(getActivity(), subtitleTextView);
                    subtitleTextView.setVisibility(View.VISIBLE);
                }
                else{
                    subtitleTextView.setVisibility(View.GONE);
                }

                ImageButton favoriteBtn = holder2.favoriteButton;
                // A row counts as favorited when ServiceOrderManager holds an order for its parent
                // id, which gives a filled heart, and otherwise shows an outline; toggleFavorite
                // decides with the same test.
                if(ServiceOrderManager.getInstance().getOrder(service.getParentId()) != null){
                    favoriteBtn.setImageDrawable(
                            IconFactory.actionBarIconDrawable(
                                    getActivity(), MaterialIcons.md_favorite, R.color.nca_white));
                } else{
                    favoriteBtn.setImageDrawable(
                            IconFactory.actionBarIconDrawable(
                                    getActivity(), MaterialIcons.md_favorite_border, R.color.nca_white));
                }

                // Reassigned on every bind so that a recycled holder acts on the service it now
                // shows.
                favoriteBtn.setOnClickListener(view -> toggleFavorite(service, favoriteBtn, view));

                // Captured once at bind time, so the click handler opens the item with this
                // activity rather than whatever is current at click time.
                Context hostContext = getActivity();


                itemHolder.itemView.setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                Activity validActivity;
                                if(hostContext != null){
                                    validActivity = (Activity) hostContext;
                                } else{
                                    validActivity = null;
                                }

                                // The guard is shared by all rows: it is set before the task
                                // starts and cleared only in onFinish, so taps on any row are
                                // dropped until the current launch finishes.
                                if (!clickInProgress) {
                                    ApiClient api = new CountedTask<>(-2);
                                    clickInProgress = true;
                                    api.execute(new TaskCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void result){

                                        }

                                        @Override
                                        public void onError(Exception e){

                                        }

                                        @Override
                                        public void onFinish(){
                                            // The base onFinish runs before the click guard is
                                            // released.
                                            super.onFinish();
                                            clickInProgress = false;
                                        }

                                    }, ItemLauncher.openById(service.getParentId(), service.getPageId(), validActivity));
                                }
                            }
                        });

                ListResult listResult = (ListResult) section;

                // The separator shows under every entry except the last. With three entries,
                // indices 0 and 1 show it and 2 hides it. indexOf returns the first equal entry,
                // and the section must be a ListResult.
                if(!(listResult.getEntries().indexOf(service) == (listResult.getEntries().size()-1))){
                    holder2.separatorView.setVisibility(View.VISIBLE);
                } else{
                    holder2.separatorView.setVisibility(View.GONE);
                }

                // Looked up by parent id here, whereas the header checks entries by their own id.
                Boolean badgeSet = expandedState.get(service.getParentId());
                if(badgeSet != null && badgeSet){
                    holder2.newBadgeView.setVisibility(View.VISIBLE);
                    holder2.backgroundView.setVisibility(View.VISIBLE);
                } else{
                    holder2.newBadgeView.setVisibility(View.GONE);
                    holder2.backgroundView.setVisibility(View.GONE);
                }
                break;

        }

    }



    @Override
    public ChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 4 or 1 throws, matching isChildType.
        switch (viewType) {
            case 4:
                return new ServiceViewHolder(LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_service, parent, false));
            case 1:
                return new SearchCategoryViewHolder(LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_search_category, parent, false));
            default:
                throw new IllegalArgumentException("Invalid viewType");
        }
    }


    @Override
    public int getChildItemType(int sectionIndex, CategoryItem section, int itemIndex) {
        // Entries whose position value equals 1 get the search-category layout; all others get the
        // service layout.
        if(((ListResult) section).getEntries().get(itemIndex).getPosition() == 1){
            return 1;
        } else{
            return 4;
        }
    }

}
