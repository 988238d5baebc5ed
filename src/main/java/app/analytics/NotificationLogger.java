/*
 * Logs a received notification under the "Debug" event type, not the user-action type. The item id
 * is stored as a string under "Id", unlike the int Id that other loggers write. Instances come
 * from create.
 */
package app.analytics;

import android.content.Context;

public class NotificationLogger extends EventLogger
{
	private NotificationLogger(Context context)
	{
		super(context);
	}

	static public NotificationLogger create(Context context)
	{
		return new NotificationLogger(context);
	}

	public void logNotification(String itemId)
	{
		params.putString("Type", "Notification");
		params.putString("Description", "Notification reçue");
		params.putString("Id", itemId);
		eventType = "Debug";
		logEvent();
	}
}
