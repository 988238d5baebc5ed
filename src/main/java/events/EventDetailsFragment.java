/*
 * A detail screen built on the LoadingFragment hooks. readArguments takes the event id and
 * fallback title, initViews binds the views and the button listener, and loadData fills detail and
 * calendarEventId. refreshContent then draws from those two fields, so it relies on loadData
 * having set detail. The calendar button checks both calendar permissions first. A permission
 * request leads back through onRequestPermissionsResult to the same click handler. The add or
 * remove task runs through CountedTask, and its success updates calendarEventId and the button
 * label.
 */
package events;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.io.IOException;

import app.base.CountedTask;
import app.calendar2.CalendarEventTasks;
import app.calendar3.EventIdLookup;
import app.content.CalendarMapper;
import app.model3.EventItem;
import app.model3.HtmlDetail;
import app.report.DateUtils2;
import app.ui2.LoadingFragment;
import app.utils.FontFace;
import callback.TaskCallback;

import org.obnolor.metropolitain.R;

/**
 * An event of the agenda, opened from the agenda, its home widget or an event link: its title,
 * dates, place, description and photo, and the action that adds it to the device calendar or
 * removes it from there.
 */
public class EventDetailsFragment extends LoadingFragment {

    public static final String ARG_EVENT_ID = "EventDetailsFragment.eventId";
    public static final String ARG_EVENT_TITLE = "EventDetailsFragment.eventTitle";

    /**
     * Request code that onRequestPermissionsResult matches to resume the calendar click.
     */
    private static final int CALENDAR_PERMISSIONS = 205;

    private int eventId;
    private String eventTitle;
    private HtmlDetail detail;
    /** Id of the event in the device calendar, null while it is not there. */
    private Long calendarEventId;

    private ImageView photoView;
    private TextView titleView, datesView, placeView;
    private WebView descriptionView;
    private Button calendarButton;

    @Override
    public void readArguments() {
        // getInt returns 0 when the argument is missing.
        eventId = getArguments().getInt(ARG_EVENT_ID);
        eventTitle = getArguments().getString(ARG_EVENT_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_details;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        photoView = view.findViewById(R.id.ivEvent);
        titleView = view.findViewById(R.id.title);
        datesView = view.findViewById(R.id.dates);
        placeView = view.findViewById(R.id.eventLocation);
        descriptionView = view.findViewById(R.id.description);
        calendarButton = view.findViewById(R.id.calendarButton);
        calendarButton.setOnClickListener(v -> onCalendarClick());
        FontFace.ubuntuBold.applyTo(getContext(), titleView);
        FontFace.ubuntuRegular.applyTo(getContext(), datesView);
        FontFace.ubuntuRegular.applyTo(getContext(), placeView);
    }

    /** The stored event, else the back end's, and its id in the device calendar. */
    @Override
    public void loadData() throws IOException {
        detail = CalendarEventTasks.fetchEventTask(eventId, false).call();
        if (detail == null) {
            // Turning a missing event into an IOException puts the event_not_found text in the
            // error that loadData's caller receives.
            throw new IOException(getString(R.string.event_not_found));
        }
        // Sets calendarEventId, which refreshContent, showCalendarAction and onCalendarClick all
        // read to decide between add and remove.
        calendarEventId = new EventIdLookup(eventId, CalendarMapper.FollowType.event).execute();
    }

    @Override
    public void refreshContent() {
        titleView.setText(detail.getTitle());
        // The range is built from getLastModified and getVersion, the same two values toItem files
        // as timestamp and end time.
        datesView.setText(DateUtils2.formatDateRange(detail.getLastModified(), detail.getVersion(), getContext()));
        // the place's name, then its street (see EventMapper.toLocation)
        placeView.setText(detail.getLocation().getAddress() + "\n" + detail.getLocation().getName());
        // A null base URL means relative links in the built HTML have no base to resolve against.
        descriptionView.loadDataWithBaseURL(null, detail.buildHtml(), "text/html", "utf-8", null);
        Picasso.with(getContext()).load(detail.getHint()).placeholder(R.drawable.default_article_detail).into(photoView);
        showCalendarAction();
    }

    private void showCalendarAction() {
        // A null calendar id means the button offers to add; any id means it offers to remove.
        calendarButton.setText(calendarEventId == null ? R.string.event_add_to_calendar : R.string.event_remove_from_calendar);
    }

    /** The event as the calendar tasks file it: its id, and its id in the device calendar. */
    private EventItem toItem() {
        EventItem item = new EventItem();
        item.setId(eventId);
        item.setTitle(detail.getTitle());
        item.setTimestamp(detail.getLastModified());
        item.setEndTime(detail.getVersion());
        if (calendarEventId != null) {
            // The calendar id travels in the item's start time. After a save, onSuccess reads the
            // new id back with item.getStartTime().
            item.setStartTime(calendarEventId);
        }
        return item;
    }

    private boolean hasCalendarPermissions() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** Adds the event to the device calendar, or removes it, once the calendar may be used. */
    private void onCalendarClick() {
        // Ignores clicks until loadData has filled detail, because toItem and the save task both
        // read it.
        if (detail == null) {
            return;
        }
        // Asks for both permissions and stops. onRequestPermissionsResult calls this method again
        // only if both were granted, so a refusal leaves the click with no effect.
        if (!hasCalendarPermissions()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, CALENDAR_PERMISSIONS);
            return;
        }
        final EventItem item = toItem();
        // The choice between add and remove is fixed now. A success therefore sets the id from the
        // item when adding and clears it when removing, whatever changed meanwhile.
        final boolean add = calendarEventId == null;
        new CountedTask<Boolean>(-2).execute(new TaskCallback<Boolean>() {
            @Override
            public void onError(Exception e) {
                displayMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Boolean done) {
                // A null or false result leaves calendarEventId and the label unchanged.
                if (done != null && done) {
                    calendarEventId = add ? item.getStartTime() : null;
                    // The fragment's view may be gone by the time the task ends. The id is still
                    // updated, so the next refreshContent shows the right label.
                    if (getView() != null) {
                        showCalendarAction();
                    }
                }
            }
        }, add ? CalendarEventTasks.saveEventTask(item, detail) : CalendarEventTasks.deleteEventTask(item));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permissions again, not the grantResults array, so the click resumes only when
        // both are actually granted.
        if (requestCode == CALENDAR_PERMISSIONS && hasCalendarPermissions()) {
            onCalendarClick();
        }
    }

    @Override
    public String getTitle() {
        // Before loadData succeeds, the title passed in the arguments is shown.
        return detail != null ? detail.getTitle() : eventTitle;
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarDark;
    }
}
