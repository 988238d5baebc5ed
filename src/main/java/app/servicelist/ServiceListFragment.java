/*
 * Shows the sections of one service content item as a list with sticky section headers.
 * readArguments takes the item from the arguments bundle built by newInstance, and loadData
 * fetches its sections synchronously, recording which entries have articles. refreshContent builds
 * or updates the adapter and restores the saved adapter and scroll state. onPause saves that state
 * into the same fields onResume reads back, and records the opening of the service in the
 * background.
 */
package app.servicelist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.base.CountedTask;
import callback.TaskCallback;
import app.category.ui.ItemClickListener;
import app.category.ui.ServiceCategoryAdapter;
import app.content.NotificationManager2;
import app.launcher.ActivityTasks;
import app.menu.model.ContentItem;
import app.model.sync.ContentResult;
import app.report.ImageUtils;
import app.sticky.StickyHeaderDecor;
import app.ui2.LoadingFragment;
import article.Article;
import app.content2.ServiceRef;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obnolor.metropolitain.R;

public class ServiceListFragment extends LoadingFragment {

    /**
     * Argument key shared by newInstance and readArguments.
     */
    private static String THEME_PARAM = "ThemeParam";
    private ContentItem service;

    /**
     * Adapter state bundle, created in initViews and filled by saveState in refreshContent and
     * onPause.
     */
    Bundle savedState;
    private SuperRecyclerView recyclerView;
    private ServiceCategoryAdapter adapter;
    /**
     * Scroll position captured in onPause and reapplied in onResume and refreshContent.
     */
    Parcelable scrollState;
    private RecyclerView.LayoutManager layoutManager;
    private List<ContentResult> services;
    /**
     * Entry ids mapped to true when at least one article exists for them; rebuilt on each load and
     * passed to the adapter as favorite states.
     */
    private HashMap<Integer, Boolean> availableIds;

    /**
     * Returns the arguments bundle, not a fragment: the caller attaches it so readArguments can
     * read the item under THEME_PARAM.
     */
    public static Bundle newInstance(ContentItem contentItem) {
        Bundle b = new Bundle();
        b.putParcelable(THEME_PARAM,contentItem);
        return b;
    }

    public ServiceListFragment() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_services;
    }

    protected int getEmptyImageRes() {
        return -1;
    }

    @Override
    protected String getEmptyMessage() {
        if (getActivity() != null)
            return getActivity().getResources().getString(R.string.no_service);
        return null;
    }

    public boolean hasBackButton() {
        return true;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getLabels() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return new ArrayList<>();
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return new ArrayList<>();
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public int getToolbarColor() {
        return R.color.nca_blue;
    }

    public int getStatusBarColor() {
        return R.color.toolBarDark;
    }

    @Override
    public String getEventKey() {

       // For a service titled Parking this yields Service List - Parking; without a service there
       // is no key.
       if (service != null) {
           return "Service List - "+service.getTitle();
       }

       return null;
    }

    @Override
    public void loadData() throws IOException {

        // Runs the fetch task in place on the calling thread; service must already be set by
        // readArguments, since its item id is read without a null check.
        services = ActivityTasks.fetchSectionsTask(service.getItemId(), getActivity()).call();

        // A fresh map each load, so ids from an earlier load never linger.
        availableIds = new HashMap<>();

        if (services != null) {
            for (ContentResult cr : services) {
                if (cr.getEntries()!=null) {
                    for (ServiceRef item : cr.getEntries() ) {
                        List<Article> articles = NotificationManager2.getInstance().getByCategoryId(item.getId());
                        // An entry appearing in several sections is decided by its last
                        // occurrence: no articles there removes the id even if an earlier
                        // occurrence added it.
                        if (articles!=null && articles.size()>0) {
                            availableIds.put(item.getId(),true);
                        } else {
                            availableIds.remove(item.getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        this.stickyHeaderButton = (Button) view.findViewById(R.id.stickyHeaderHandler);
        this.recyclerView = (SuperRecyclerView)view.findViewById(R.id.recycler_view);
        // Starts empty; refreshContent restores from it only once it holds keys.
        savedState = new Bundle();
    }

    private Button stickyHeaderButton;

    @Override
    public void refreshContent() {

        // Expects loadData to have left a non-null list here.
        if (services.size()>0) {

            /* Save adapter state */
            if (adapter!=null) {

                // Captures the adapter's state before the list is replaced, so restoreState below
                // can reapply it.
                adapter.saveState(savedState);

                /* Save recyclerview state */
                if (layoutManager != null && scrollState!=null) {
                    scrollState = layoutManager.onSaveInstanceState();
                }
            }

            // The adapter is created once and reused afterwards. Later loads attach it again if
            // the loading state cleared it from the list, and hand it the new list.
            if (adapter==null) {

                adapter = new ServiceCategoryAdapter(services);
                // Tapping a header scrolls smoothly to the position passed as that section.
                adapter.setScrollListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(int section) {
                        recyclerView.getRecyclerView().smoothScrollToPosition(section);
                    }
                });

                adapter.setHeaderButton(stickyHeaderButton);
                recyclerView.setAdapter(adapter);
                recyclerView.c(new StickyHeaderDecor(recyclerView,adapter));
                adapter.setActivity(getActivity());
                recyclerView.p();
            } else {
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(adapter);
                }
                adapter.setItems(services);
                adapter.notifyDataSetChanged();
            }

            // Created once; later refreshes keep the same manager so its saved scroll state still
            // applies.
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
            }

            // Set on every refresh after the adapter holds the new items, so the states come from
            // the latest load.
            adapter.setFavoriteStates(availableIds);

            if (savedState.keySet()!=null && savedState.keySet().size()>0) {
                adapter.restoreState(savedState);
            }

            if (scrollState!=null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }

        } else {
            // With no sections the adapter is dropped, so the next non-empty load builds and wires
            // a new one.
            adapter = null;
            recyclerView.setAdapter(null);
        }

        // Keeps the sticky header button drawn above the list after the adapter changes.
        stickyHeaderButton.bringToFront();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the position saved in onPause before the views update.
        if (scrollState!=null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(scrollState);
        }

        if (adapter !=null) {
            adapter.restoreState(savedState);
            adapter.notifyDataSetChanged();
        }

        updateViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        /* Save recyclerview state */
        if (layoutManager != null) {
            scrollState = layoutManager.onSaveInstanceState();
        }

        if (adapter != null) {
            adapter.saveState(savedState);
        }

        // Records the service as opened away from the pause path; success and failure are both
        // ignored.
        if (service != null) {
            final ServiceListFragment fragment = this;

            new CountedTask<Void>(10).execute(new TaskCallback<Void>() {
                @Override
                public void onSuccess(Void object) {

                }

                @Override
                public void onError(Exception e) {

                }
            }, () -> fragment.recordServiceView());
        }
    }


    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void readArguments () {

        Bundle args = getArguments();

        if (args!=null) {

            if (args.containsKey(THEME_PARAM)) {
                service = args.getParcelable(THEME_PARAM);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns Void so it can serve as the task's body; service is non-null here because onPause
     * checks it before scheduling.
     */
    private Void recordServiceView () {
        NotificationManager2.getInstance().markOpened(service.getItemId());
        return null;
    }

    @Override
    public String getTitle() {
        if (service != null) {
            return service.getTitle();
        }
        return null;
    }

    /**
     * Icon URL of the service, also the source loadHeaderImage hands to Picasso.
     */
    @Override
    public String getAppBarIconUrl() {
        if (service!=null) {
            return service.getIcon();
        }
        return null;
    }

    /** Nothing sets it: no screen shows this list's icon through it. */
    ImageView headerImage;

    protected void loadHeaderImage() {
        // Loads only when a header view and a service are both present; the bitmap is shown with
        // its transparent borders cropped, and dropped if the fragment is no longer attached to an
        // activity.
        if (headerImage!=null) {
            if (service != null) {
                Picasso.with(getActivity()).load(service.getIcon()).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        if (getActivity()!=null) {
                            headerImage.setImageBitmap(ImageUtils.cropTransparentBorders(bitmap));
                        }
                    }


                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }


                });
            }
        }
    }
}
