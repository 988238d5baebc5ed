/*
 * Lazily created singleton whose getters each return a new logger bound to the given context, so
 * loggers obtained from separate calls share no bundle.
 */
package app.analytics;

import android.content.Context;

public class AnalyticsTracker
{
	static private AnalyticsTracker instance;

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static AnalyticsTracker getInstance() {
		if (instance == null) {
			instance = new AnalyticsTracker();
		}

		return instance;
	}

	private AnalyticsTracker()
	{
	}

	public NotificationLogger getNotificationLogger(Context context)
	{
		return NotificationLogger.create(context);
	}

	public ActionLogger getActionLogger(Context context)
	{
		return ActionLogger.create(context);
	}

	public ScreenLogger getScreenLogger(Context context)
	{
		return ScreenLogger.create(context);
	}
}
