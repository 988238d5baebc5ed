/*
 * Keeps one shared Tracker whose e_2 target is set by attach, or by any getInstance variant given
 * a non-null one. Every send method builds a d_2 of key and value pairs and passes it to the
 * target's h, and sends nothing while no target is set. track, trackView and sendEvent only
 * forward to send and trackEvent.
 */
package app.analytics;

import l6.d_2;
import l6.e_2;

/**
 * Reports the screens the user opens to the app's analytics tracker (NCAApp's), once an activity
 * has attached it.
 */
public class Tracker {

    private static Tracker instance;

    /**
     * Replaced by each non-null tracker passed to getInstance, and never cleared.
     */
    private e_2 tracker;

    private Tracker() {
    }

    /** Makes the screens sent from now on go to tracker. */
    public static void attach(e_2 tracker) {
        getInstance(tracker);
    }

    /** The tracker of the app; a non-null tracker is attached first. */
    public static synchronized Tracker getInstance(e_2 tracker) {
        // The method is synchronized, so creating the instance and swapping the target happen
        // atomically across threads.
        if (instance == null) {
            instance = new Tracker();
        }
        // A null argument keeps the current target, so getInstance(), with, of and attach(null)
        // never detach it.
        if (tracker != null) {
            instance.tracker = tracker;
        }
        return instance;
    }

    public static Tracker getInstance() {
        return getInstance(null);
    }

    public static Tracker with(e_2 tracker) {
        return getInstance(tracker);
    }

    public static Tracker of(e_2 tracker) {
        return getInstance(tracker);
    }

    /** What an event logged with {@link #logEvent} is about, and what the user did. */
    public enum Category {
        link,
        general
    }

    /** What the events and views sent with {@link #trackEvent}, {@link #track}... are about. */
    public enum TrackCategory {
        youngoffers,
        oldoffers,
        widget,
        none,
        service,
        notificationcontent
    }

    public enum TrackType {
        link
    }

    public enum TrackAction {
        share,
        open,
        like,
        go_to
    }

    public enum Action {
        mail,
        call
    }

    /**
     * Sends the event action of category on label, with value when there is one. Nothing is sent
     * before a tracker is attached.
     */
    public void logEvent(Category category, Action action, String label, Float value) {
        // Read once into a local, so the check and the send use the same target even if another
        // thread attaches a new one in between.
        e_2 target = tracker;
        if (target == null) {
            return;
        }
        // Enum constants are passed by name(). A null value is passed as null under e_v; otherwise
        // Float.toString is used, so 2.0f gives "2.0".
        target.h(new d_2().c("e_c", category.name()).c("e_a", action.name()).c("e_n", label)
                .c("e_v", value != null ? value.toString() : null));
    }

    /**
     * Sends a view of the screen named screenName, reached from the link path when there is one.
     * Nothing is sent before a tracker is attached, nor for a screen without a name.
     */
    public void send(String screenName, String path) {
        e_2 target = tracker;
        if (target == null || screenName == null) {
            return;
        }
        target.h(new d_2().c("action_name", screenName).c("url", path));
    }

    /** Sends the event action of category on label, reached at path. */
    public void trackEvent(Enum<?> category, TrackAction action, String label, String path) {
        e_2 target = tracker;
        if (target == null) {
            return;
        }
        // category may be any enum, because only its name() is sent; Category and TrackCategory
        // constants both work.
        target.h(new d_2().c("e_c", category.name()).c("e_a", action.name()).c("e_n", label).c("url", path));
    }

    public void sendEvent(TrackCategory category, TrackAction action, String label, String path) {
        trackEvent(category, action, label, path);
    }

    /** Sends a view of the screen named name, in category, reached at path. */
    public void track(TrackCategory category, String name, String path) {
        // The screen name joins category and name with a slash: service and "Parking" give
        // "service/Parking". A null name gives "service/null", which is still sent.
        send(category.name() + "/" + name, path);
    }

    public void trackView(TrackCategory category, String name, String path) {
        track(category, name, path);
    }

    /** Sends a search for query in category, which found count results. */
    public void trackSearch(Category category, String query, int count) {
        e_2 target = tracker;
        if (target == null) {
            return;
        }
        // count is sent as text, so 12 becomes "12".
        target.h(new d_2().c("search", query).c("search_cat", category.name())
                .c("search_count", String.valueOf(count)));
    }
}
