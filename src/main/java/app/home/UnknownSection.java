/*
 * Fallback home section that renders one empty cell from a fixed layout, with no text, clicks or
 * data. setupList installs a new LinearLayoutManager and a one-item adapter on every call; the
 * adapter's view holder only wraps the inflated view.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.update.ContentItem;

import org.obnolor.metropolitain.R;

public class UnknownSection extends HomeSection {

    UnknownSection(Activity activity, ContentItem contentItem) {

        super(activity, contentItem);
    }

    /**
     * Returns a layout resource id as its view type, unlike the 0 of the shortcut sections and the
     * 3 of the weather section. The adapter below inflates a different layout from this id.
     */
    @Override
    public int getViewType() {
        return R.layout.item_unknow;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public boolean showsMoreButton() {
        return false;
    }

    @Override
    public int getMoreLabelRes() {
        return R.string.update_action;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new UnknownAdapter());
    }

    /**
     * getItemCount is fixed at 1 and onBindViewHolder is empty because the cell holds no data.
     */
    class UnknownAdapter extends RecyclerView.Adapter<UnknownAdapter.UnknownViewHolder> {

        @Override
        public UnknownViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.unknown_home_item_cell, parent, false);
            return new UnknownViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UnknownViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public class UnknownViewHolder extends RecyclerView.ViewHolder {

            public UnknownViewHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Does nothing, so this section offers no action to a caller.
     */
    @Override
    public void openDetails() {
      /** not used **/
    }

}
