/*
 * A lazily created, synchronized singleton that keeps a deque of keys used as a stack. setEventKey
 * moves a key to the top, unregister removes one key, clear empties the stack and getScreenName
 * reads the top. Every method locks on the same object, so calls from different threads cannot
 * interleave.
 */
package events;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The event keys of the screens on display, the last one shown on top: the screen the tracker
 * reports is the top one.
 */
public class EventBus {

    private static EventBus instance;

    private final Deque<String> keys = new ArrayDeque<>();

    private EventBus() {
    }

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /** Forgets every screen, as when the main screen changes tab. */
    public synchronized void clear() {
        keys.clear();
    }

    /** Puts the screen of key on top; a null key (a screen that is not tracked) is ignored. */
    public synchronized void setEventKey(String key) {
        if (key != null) {
            // Removing before pushing keeps each key at most once. For example, with A on top of
            // [A, B], calling setEventKey("B") gives [B, A] rather than [B, A, B].
            keys.remove(key);
            keys.push(key);
        }
    }

    /** Removes the screen of key, which is no longer shown. */
    public synchronized void unregister(String key) {
        keys.remove(key);
    }

    /** The event key of the screen on top, or null when there is none. */
    public synchronized String getScreenName() {
        // peek returns null on an empty deque instead of throwing.
        return keys.peek();
    }
}
