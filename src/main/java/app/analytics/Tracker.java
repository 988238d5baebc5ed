package app.analytics;

import l6.d_2;
import l6.e_2;

/**
 * Reports the screens the user opens to the app's analytics tracker (NCAApp's), once an activity
 * has attached it.
 */
public class Tracker {

    private static Tracker instance;

    private e_2 tracker;

    private Tracker() {
    }

    /** Makes the screens sent from now on go to tracker. */
    public static void attach(e_2 tracker) {
        getInstance(tracker);
    }

    /** The tracker of the app; a non-null tracker is attached first. */
    public static synchronized Tracker getInstance(e_2 tracker) {
        if (instance == null) {
            instance = new Tracker();
        }
        if (tracker != null) {
            instance.tracker = tracker;
        }
        return instance;
    }

    public static Tracker getInstance() {
        return getInstance(null);
    }

    /** What an event logged with {@link #logEvent} is about, and what the user did. */
    public enum Category {
        link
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
        e_2 target = tracker;
        if (target == null) {
            return;
        }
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
}
