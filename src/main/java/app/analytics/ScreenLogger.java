/*
 * Records screen openings for analytics. Each method sets Type and Description, and for themes or
 * home navigation also a name or id. It then sets the event type to "Changement_écran" and calls
 * logEvent. The inherited bundle is reused, so a Nom or Id set by logTheme stays on that instance
 * and goes out with a later logSettings event unless overwritten.
 */
package app.analytics;

import android.content.Context;

public class ScreenLogger extends EventLogger
{
	private ScreenLogger(Context context)
	{
		super(context);
	}

	static public ScreenLogger create(Context context)
	{
		return new ScreenLogger(context);
	}

	public void logFavorites()
	{
		params.putString("Type", "Favoris");
		params.putString("Description", "Lancement de l'écran d'ajout de favoris");
		eventType = "Changement_écran";
		logEvent();
	}

	public void logRemarks()
	{
		params.putString("Type", "Remarques");
		params.putString("Description", "Ouverture de l'écran de de remarques concernant l'application");
		eventType = "Changement_écran";
		logEvent();
	}

	public void logCities()
	{
		params.putString("Type", "Villes");
		params.putString("Description", "Ouverture de l'écran de changement de villes");
		eventType = "Changement_écran";
		logEvent();
	}

	public void logHome()
	{
		params.putString("Type", "Accueil");
		params.putString("Description", "Ouverture de l'écran de réorganisation de l'écran d'acceuil");
		eventType = "Changement_écran";
		logEvent();
	}

	public void logNotifications()
	{
		params.putString("Type", "Notifications");
		params.putString("Description", "Ouverture de l'écran de configuration des notifications");
		eventType = "Changement_écran";
		logEvent();
	}

	public void logSettings()
	{
		params.putString("Type", "Paramètres");
		params.putString("Description", "Ouverture de l'écran de paramètres");
		eventType = "Changement_écran";
		logEvent();
	}

	/**
	 * themeId goes in as an int under "Id" and name under "Nom". EventLogger's debug output prints
	 * both.
	 */
	public void logTheme(String name, int themeId)
	{
		params.putString("Type", "Theme");
		params.putString("Description", "Ouverture d'un thème");
		params.putInt("Id", themeId);
		params.putString("Nom", name);
		eventType = "Changement_écran";
		logEvent();
	}

	/**
	 * titre is stored under "Nom". Type "Accueil" is the same as in logHome, so only Description
	 * tells the two events apart.
	 */
	public void logHomeNavigation(String titre)
	{
		params.putString("Type", "Accueil");
		params.putString("Description", "Navigation dans l'écran d'accueil");
		params.putString("Nom", titre);
		eventType = "Changement_écran";
		logEvent();
	}
}
