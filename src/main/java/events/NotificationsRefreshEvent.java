package events;

/**
 * Posted on the app's event bus (org.greenrobot.eventbus) when a push message has added a
 * notification: the notifications list shown reloads.
 */
public class NotificationsRefreshEvent {
}
