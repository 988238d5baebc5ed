/*
 * Binds a list of event items to a RecyclerView with two row kinds, chosen by each item's
 * getPosition value. A value of 0 inflates an event card and any other value an article footer.
 * Only event cards are filled in onBindViewHolder: image, title, date range, location, child-name
 * tags, and a button that opens the event's detail screen through ContentActivityLauncher. The
 * list is held by reference and replaced whole through setEvents, which redraws every row.
 */
package events2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.article.ui.ArticleAdapter;
import app.article.ui.TagAdapter;
import app.model3.EventItem;
import app.report.ContentActivityLauncher;
import app.report.DateUtils2;
import app.report.DisplayUtils;
import app.utils.FontFace;
import events.EventDetailsFragment;

import org.obnolor.metropolitain.R;

import user.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Weak reference so the adapter does not keep the activity alive; getActivity() may return
     * null once it is gone.
     */
    private WeakReference<FragmentActivity> activityRef;
    private List<EventItem> events;

    public EventsAdapter(FragmentActivity activity, List<EventItem> events) {
        activityRef = new WeakReference<>(activity);
        this.events = events;
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }

    private void openEvent(EventItem item, View v) {
        int itemId = item.getId();
        Bundle extras = new Bundle();
        extras.putInt(EventDetailsFragment.ARG_EVENT_ID, itemId);
        extras.putString(EventDetailsFragment.ARG_EVENT_TITLE, item.getTitle());
        ContentActivityLauncher.startContentActivity(EventDetailsFragment.class, extras, getActivity(), true);
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so a list must be set before the RecyclerView asks for a count.
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        EventItem eventItem = null;
        if (events != null) {
            eventItem = events.get(position);
            if (eventItem != null) {
                return eventItem.getPosition();
            }
        }

        // A null list or a null item falls back to 0, the event-card type.
        return 0;
    }

    public void setEvents(List<EventItem> events) {
        // The list is not copied; notifyDataSetChanged rebinds every visible row.
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventItem item = events.get(position);
        // The cast holds because rows whose item reports 0 were created as EventViewHolder in
        // onCreateViewHolder.
        if (item.getPosition() == 0) {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            // Uses the note field as the image source, resized to 108 by 135 dp converted to
            // pixels, with a placeholder shown until the image arrives.
            Picasso.with(getActivity())
                    .load(item.getNote())
                    .resize((int) DisplayUtils.dpToPx(108.0F, getActivity()), (int) DisplayUtils.dpToPx(135.0F, getActivity()))
                    .placeholder(R.drawable.default_article)
                    .into(eventViewHolder.imageView);
            eventViewHolder.titleView.setText(item.getTitle());
            eventViewHolder.datesView.setText(DateUtils2.formatDateRangeDetailed(item.getTimestamp(), item.getEndTime(), getActivity(), true));

            // findViewById returns null when the inflated layout lacks this id, hence the check.
            if (eventViewHolder.locationView != null) {
                eventViewHolder.locationView.setText(item.getLabel());
            }

            // Visibility is set on every path because holders are recycled; otherwise a row could
            // keep the tags of the item it showed before. Tags are the children's names laid out
            // horizontally, and they are hidden when there are none or the activity is gone.
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                ArrayList<String> tags = new ArrayList<>();
                for (User child : item.getChildren()) {
                    tags.add(child.getName());
                }
                if (getActivity() != null) {
                    TagAdapter tagAdapter = new TagAdapter(getActivity(), tags, R.color.dark_gray);
                    eventViewHolder.tagsView.setVisibility(View.VISIBLE);
                    eventViewHolder.tagsView.setLayoutManager(
                            new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
                    );
                    eventViewHolder.tagsView.setAdapter(tagAdapter);
                } else eventViewHolder.tagsView.setVisibility(View.GONE);
            } else eventViewHolder.tagsView.setVisibility(View.GONE);


            // Set again on each bind so that a recycled row opens its current item.
            eventViewHolder.clickButton.setOnClickListener(v -> openEvent(item, v));

            FontFace.ubuntuBold.applyTo(getActivity(), eventViewHolder.titleView);
            FontFace.ubuntuRegular.applyTo(getActivity(), eventViewHolder.locationView);
            FontFace.ubuntuRegular.applyTo(getActivity(), eventViewHolder.datesView);
            FontFace.ubuntuRegular.applyTo(getActivity(), eventViewHolder.locationView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the view itself; the parent only
            // supplies layout params.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_event, parent, false);
            return new EventViewHolder(v);
        } else {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_article_footer, parent, false);
            return new ArticleAdapter.FooterViewHolder(v);
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView, datesView, locationView;
        private Button clickButton;
        private RecyclerView tagsView;

        /**
         * Looks each view up once per inflated row. The title id comes from another package's R
         * class.
         */
        public EventViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.ivEvent);
            titleView = v.findViewById(com.sgiosviews.R.id.title);
            datesView = v.findViewById(R.id.dates);
            locationView = v.findViewById(R.id.eventLocation);
            clickButton = v.findViewById(R.id.clickHandler);
            tagsView = v.findViewById(R.id.rvTags);
        }
    }
}
