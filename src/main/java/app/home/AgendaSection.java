/*
 * Shows upcoming events as a horizontal strip inside a home section row. setupList first installs
 * a loading footer adapter. refreshEvents then fills the events field from cached state, or from a
 * background load when the cache is empty, and always ends by calling loadEvents for a fresh
 * fetch. loadEvents compares the fetched items with the events field and then swaps in an
 * EventsAdapter, refreshes the current adapter, or shows a no-events or error message on the
 * footer adapter. EventsAdapter keeps no list of its own: it reads the section's events field on
 * every call, so each reassignment of that field needs a notify or a new adapter.
 */
package app.home;

import android.app.Activity;
import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ui.TagAdapter;
import app.base.CountedTask;
import app.calendar2.CalendarEventTasks;
import app.content.AppState;
import app.content.EventMapper;
import app.model3.EventItem;
import app.model3.Section;
import app.report.ContentActivityLauncher;
import app.report.DateUtils2;
import app.report.DisplayUtils;
import app.update.ContentItem;
import app.utils.FontFace;

import callback.TaskCallback;

import com.joanzapata.iconify.widget.IconButton;
import com.squareup.picasso.Picasso;

import events.EventDetailsFragment;
import events.EventsFragment;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

import app.analytics.Tracker;

import user.User;

public class AgendaSection extends HomeSection {

    /**
     * Cached adapter that setupAdapter reuses; loadEvents builds a separate EventsAdapter when the
     * fetched list changes and does not store it here.
     */
    private EventsAdapter eventsAdapter;
    /**
     * Events currently shown, shared by refreshEvents, loadEvents, setupAdapter and EventsAdapter;
     * it can be null after a background load that returned null.
     */
    private List<EventItem> events;

    AgendaSection(Activity activity, ContentItem info) {
        super(activity, info);
    }

    /**
     * Retry callback of the loading footer adapter; it repeats only the fetch, not the
     * cached-state lookup of refreshEvents.
     */
    private void onReload(RecyclerView recyclerView) {
        loadEvents(recyclerView);
    }

    private void refreshEvents(RecyclerView recyclerView) {
        // Cached events are tried first; when there are some, they are shown at once, before the
        // fetch below finishes.
        events = AppState.getInstance().getFilters();
        if (events.isEmpty()) {

            // With an empty cache all events are loaded in the background, and loadEvents runs
            // afterwards whether this succeeds or fails, so a fetch always follows.
            new CountedTask<List<EventItem>>(-2).execute(new TaskCallback<List<EventItem>>() {
                @Override
                public void onError(Exception e) {
                    loadEvents(recyclerView);
                }

                @Override
                public void onSuccess(List<EventItem> objects) {
                    events = objects;
                    // A null or empty result leaves the loading footer in place, and loadEvents
                    // then decides what to show.
                    if (events != null && !events.isEmpty()) {
                        setupAdapter(recyclerView);
                    }
                    loadEvents(recyclerView);
                }
            }, EventMapper.getInstance()::getAllEvents);
        } else {
            setupAdapter(recyclerView);
            loadEvents(recyclerView);
        }
    }

    /**
     * Fetches the events with all three filters null and reconciles them with what is shown; the
     * callback runs after the fetch completes, not inside this call.
     */
    private void loadEvents(RecyclerView recyclerView) {
        new CountedTask<Section>(10).execute(new TaskCallback<Section>() {
            @Override
            public void onError(Exception e) {
                // Errors are reported only while the loading footer adapter is in place; once an
                // events adapter is shown the error is not displayed.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof LoadingFooterAdapter) {
                    ((LoadingFooterAdapter) adapter).showError(e);
                }
            }

            @Override
            public void onSuccess(Section section) {

                // Compare the loaded events with the ones already shown
                boolean isChanged = section.getItems() != null && (events == null || events.size() != section.getItems().size());
                // isChanged starts true when the fetch returned items and either nothing was shown
                // or the counts differ. With equal non-zero counts the items are compared in order
                // with equals: for 3 shown and 3 fetched events where only the second differs, the
                // loop stops at index 1 with isChanged true. Two empty lists, or a null fetch,
                // leave it false.
                if (events != null && section.getItems() != null && events.size() == section.getItems().size() && events.size() != 0) {
                    for (int i = 0; i < events.size(); i++) {
                        if (!events.get(i).equals(section.getItems().get(i))) {
                            isChanged = true;
                            break;
                        }
                    }
                }
                if (isChanged) {
                    events = section.getItems();
                    // The fetch returned an empty list in place of a different one; setupAdapter
                    // keeps and refreshes the current adapter here, because its swap needs a
                    // non-empty list.
                    if (events != null && events.isEmpty()) {
                        if (recyclerView != null) {
                            // The adapter is read before setupAdapter runs, and with an empty list
                            // setupAdapter does not replace it, so the message reaches the adapter
                            // that stays on screen, and only if that is the loading footer
                            // adapter.
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            setupAdapter(recyclerView);
                            if (adapter instanceof LoadingFooterAdapter) {
                                ((LoadingFooterAdapter) adapter).showMessage(R.string.no_events, R.drawable.event);
                            }
                        }
                    } else {
                        if (recyclerView != null) {
                            // A fresh EventsAdapter replaces whatever adapter the list holds; the
                            // cached eventsAdapter field keeps its old value.
                            recyclerView.setAdapter(new EventsAdapter());

                        }
                    }
                }
                else {
                    // When nothing changed, an empty shown list, as when both the cache and the
                    // fetch are empty, still gets the no-events message on the loading footer.
                    if (events != null && events.isEmpty()) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter instanceof LoadingFooterAdapter) {
                            ((LoadingFooterAdapter) adapter).showMessage(R.string.no_events, R.drawable.event);
                        }
                    }
                }



            }
        }, CalendarEventTasks.fetchEventsTask(null, null, null));
    }

    /**
     * Swaps in the cached EventsAdapter when the list has no adapter, or when it still has the
     * loading footer and there are events; otherwise it only notifies the current adapter. The
     * second test reads events.size(), so events must be set before the call whenever an adapter
     * is present.
     */
    private void setupAdapter(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == null || (recyclerView.getAdapter() instanceof LoadingFooterAdapter && events.size() > 0)) {
            if (eventsAdapter == null) {
                eventsAdapter = new EventsAdapter();
            }
            recyclerView.setAdapter(eventsAdapter);
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        // A horizontal layout manager is added only if none exists, so the one setupList installed
        // is kept.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void openDetails() {
        // Records the widget open under the section label before launching the full events screen.
        Tracker.getInstance(NCAApp.getCurrentInstance().getTracker())
                .track(Tracker.TrackCategory.widget, info.getLabel(), "none");

        ContentActivityLauncher.startContentActivityWithAnimation(EventsFragment.class,
                null,
                getActivity(),
                false,
                null,
                true,
                null
        );
    }

    @Override
    public void setupList(RecyclerView list) {

        // The footer adapter and horizontal layout manager are installed only on a list without an
        // adapter; a list that already has one keeps it and is only refreshed through
        // refreshEvents.
        if (list.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(layoutManager);
            // The loading footer gets a size of 150 dp converted to pixels for this activity, and
            // calls onReload on retry.
            list.setAdapter(new LoadingFooterAdapter((int) DisplayUtils.dpToPx(150f, getActivity()),
                    () -> onReload(list)));
        }
        refreshEvents(list);
    }

    @Override
    public int getBackgroundColorRes() {
        return android.R.color.transparent;
    }

    @Override
    public int getViewType() {
        // SectionAdapter uses this value as the row's RecyclerView view type.
        return 2;
    }

    @Override
    public boolean showsMoreButton() {
        // With true, SectionAdapter shows the more button and routes its click to openDetails.
        return true;
    }

    /**
     * Lists the events followed by one footer cell that opens the full events screen through
     * openDetails.
     */
    class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private void openEvent(EventItem event, View view) {
            int eventId = event.getId();

            Bundle bundle = new Bundle();
            bundle.putInt(EventDetailsFragment.ARG_EVENT_ID, eventId);
            bundle.putString(EventDetailsFragment.ARG_EVENT_TITLE, event.getTitle());
            ContentActivityLauncher.startContentActivity(EventDetailsFragment.class, bundle, getActivity(), true);
        }

        private void onFooterClick(View view) {
            openDetails();
        }

        @Override
        public int getItemCount() {
            // No events means no rows at all, not even the footer; otherwise one extra row for the
            // footer, so 4 events give 5 rows with the footer at position 4.
            if (events.size() == 0) return 0;
            return events.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is the row just past the last event and has view type 1; all event rows
            // use 0.
            return position == events.size() ? 1 : 0;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                EventFooterHolder holder1 = (EventFooterHolder) holder;
                // The click listener is set on every bind, so a recycled footer holder always
                // points at this section.
                holder1.clickArea.setOnClickListener(v -> onFooterClick(v));
                FontFace.ubuntuRegular.applyTo(getActivity(),holder1.clickArea);
            } else {
                EventHolder holder1 = (EventHolder) holder;
                EventItem item = events.get(position);
                // The item's note value is loaded as the thumbnail image, with the default article
                // drawable shown until it arrives.
                Picasso.with(getActivity())
                        .load(item.getNote())
                        .placeholder(R.drawable.default_article)
                        .into(holder1.thumbnail);
                holder1.titleText.setText(item.getTitle());
                holder1.dateText.setText(DateUtils2.formatDateRangeDetailed(item.getTimestamp(), item.getEndTime(),getActivity(), true));

                ArrayList<String> tagsName = new ArrayList<>();
                // Tag names come from the names of the item's child users and are shown in a new
                // vertical TagAdapter list on each bind.
                for (User user : item.getChildren()) {
                    tagsName.add(user.getName());
                }
                holder1.tagList.setAdapter(new TagAdapter(getActivity(), tagsName,R.color.light_gray));
                holder1.tagList.setLayoutManager(new LinearLayoutManager(getActivity()));
                holder1.categoryText.setText(item.getLabel());
                // The location layout is hidden when the label is null or empty; the category text
                // is set from the label either way.
                if (item.getLabel() == null || item.getLabel().isEmpty()) {
                    holder1.locationLayout.setVisibility(View.GONE);
                } else {
                    holder1.locationLayout.setVisibility(View.VISIBLE);
                }
                // The listener captures this bind's item, so a recycled holder opens the event it
                // currently shows.
                holder1.clickArea.setOnClickListener(v -> openEvent(item, v));

                FontFace.ubuntuRegular.applyTo(getActivity(),holder1.titleText);
                FontFace.ubuntuRegular.applyTo(getActivity(),holder1.categoryText);
                FontFace.ubuntuRegular.applyTo(getActivity(),holder1.dateText);

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 inflates the footer layout; every other type inflates an event cell.
            return viewType == 1 ? new EventFooterHolder(LayoutInflater.from(getActivity()).inflate(R.layout.event_footer_item, parent, false)) : new EventHolder(LayoutInflater.from(getActivity()).inflate(R.layout.event_home_item, parent, false));
        }

        class EventFooterHolder extends RecyclerView.ViewHolder {
            private IconButton clickArea;

            EventFooterHolder(View itemView) {
                super(itemView);
                clickArea = itemView.findViewById(R.id.clickHandler);
            }
        }

        public class EventHolder extends RecyclerView.ViewHolder {
            private TextView dateText, titleText, categoryText;
            private ImageView thumbnail;
            private RecyclerView tagList;
            private LinearLayout locationLayout;
            private View clickArea;

            public EventHolder(View itemView) {
                super(itemView);
                dateText = itemView.findViewById(R.id.date);
                titleText = itemView.findViewById(R.id.title);
                categoryText = itemView.findViewById(R.id.category);
                thumbnail = itemView.findViewById(R.id.thumbnail);
                tagList = itemView.findViewById(R.id.rvTags);
                locationLayout = itemView.findViewById(R.id.llLocation);
                clickArea = itemView.findViewById(R.id.clickHandler);
            }
        }
    }


}
