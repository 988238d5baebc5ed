/*
 * Base class for the analytics loggers: subclasses fill params and eventType, then call logEvent.
 * The context is held through a weak reference, so a logger does not keep it alive. When the
 * feature flags turn analytics off or no event type is set, the known fields are formatted into a
 * debug log line instead of being sent.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.report.FeatureFlags;
import app.utils.Logger;

import java.lang.ref.WeakReference;

abstract class EventLogger
{
	EventLogger(Context context)
	{
		contextRef = new WeakReference<>(context);
	}

	protected Context getContext()
	{
		return contextRef.get();
	}

	private String describeField(String name)
	{
		return formatEntry(name, true);
	}

	private boolean isAnalyticsEnabled() {
		// This is true only when the enabled flag is set and the disabled flag is not.
		return FeatureFlags.isEnabled() && !FeatureFlags.isDisabled();
	}

	public void logEvent()
	{
		if (isAnalyticsEnabled() == false || eventType == null) {
			// Example: analytics off, eventType "Changement_écran", with Type "Favoris" and a
			// Description set. The log reads "EventType: Changement_écran\nType:
			// Favoris\nDescription: …\n", and each absent key adds nothing.
			String log = "EventType: " + eventType + "\n" +
					describeField("Nom") +
					describeField("Id") +
					describeField("Type") +
					describeField("Description") +
					describeField("Sujet") +
					describeField("Anciennes villes - Nom") +
					describeField("Nouvelles villes - Nom") +
					describeField("Anciennes villes - Id") +
					formatEntry("Nouvelles villes - Id", false);

			Logger.log(Logger.LogLevel.debug, "FirebaseAnalyticsLog", log);
		}
		else {
			// The context is read through the weak reference only at send time.
			FirebaseAnalytics.getInstance(this.getContext()).logEvent(eventType, params);
		}
	}

	/**
	 * Returns "field: value" plus an optional newline, or an empty string when the bundle holds no
	 * value for the key. The value's toString is what appears, so a list prints as [1, 2].
	 */
	private String formatEntry(String field, boolean addEol)
	{
		String eol = (addEol == true) ? "\n" : "";
		return (params.get(field) != null) ? field + ": " + params.get(field) + eol  : "";
	}

	private WeakReference<Context> contextRef;

	protected String eventType;
	protected Bundle params = new Bundle();
}
