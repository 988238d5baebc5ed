package app.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses the first visible position plus the child count, not the last visible position. Only
 * LinearLayoutManager is accepted.
 */
public abstract class LinearScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
// before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;

    private LinearLayoutManager layoutManager;

    public LinearScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * The threshold can be changed at any time. It is read on the next scroll event.
     */
    public void setVisibleThreshold(int threshold){
        this.visibleThreshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        // This is the number of attached child views, which can include partly visible rows.
        int visibleItemCount = view.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it's still loading, check whether the view has
        // refreshed the 'totalItemCount'
        if (loading && (totalItemCount > previousTotalItemCount)) {
           loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn't currently loading, check whether we have breached
        // the visibleThreshold and need to load more data.
        // If so, execute onLoadMore to fetch the data.
        if (!loading && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            // No further loads start until the item count grows past the value recorded before
            // this call.
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

}
