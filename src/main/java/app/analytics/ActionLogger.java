/*
 * Builds user-action analytics events. Each method writes its fields into the params bundle
 * inherited from EventLogger, sets the event type to "Action_utilisateur" and calls logEvent,
 * which either sends the event to Firebase Analytics or writes a debug log. Instances come only
 * from the static create factory. The bundle belongs to the instance and nothing here clears it,
 * so keys set by an earlier call stay in place and travel with later events unless overwritten.
 */
package app.analytics;

import android.content.Context;

import user.User;

import java.util.ArrayList;
import java.util.List;

public class ActionLogger extends EventLogger
{
    private ActionLogger(Context context)
    {
        super(context);
    }

    static public ActionLogger create(Context context)
    {
        return new ActionLogger(context);
    }

    /**
     * Flattens each city list into parallel name and id lists, so index i of the names list
     * matches index i of the ids list. An empty input gives empty lists.
     */
    public void logCityChange(List<User> old_cities, List<User> new_cities)
    {
        List<String> old_names = new ArrayList<>();
        List<Integer> old_ids = new ArrayList<>();

        for (User city : old_cities) {
            old_names.add(city.getName());
            old_ids.add(city.getUserId());
        }

        List<String> new_names = new ArrayList<>();
        List<Integer> new_ids = new ArrayList<>();

        for (User city : new_cities) {
            new_names.add(city.getName());
            new_ids.add(city.getUserId());
        }

        params.putString("Type", "Ville");
        params.putString("Description", "La liste des villes a changé");
        // These casts hold because the lists were created as ArrayList just above, and the Bundle
        // array-list setters take ArrayList, not List.
        params.putStringArrayList("Anciennes villes - Nom", (ArrayList<String>) old_names);
        params.putStringArrayList("Nouvelles villes - Nom", (ArrayList<String>) new_names);
        params.putIntegerArrayList("Anciennes villes - Id", (ArrayList<Integer>) old_ids);
        params.putIntegerArrayList("Nouvelles villes - Id", (ArrayList<Integer>) new_ids);
        eventType = "Action_utilisateur";
        logEvent();
    }

    public void logDownload(String downloadTitle)
    {
        params.putString("Type", "Téléchargement");
        params.putString("Description", "Téléchargement d'un contenu média");
        params.putString("Nom", downloadTitle);
        eventType = "Action_utilisateur";
        logEvent();
    }

    public void logShare(ShareSubject subject, String title, int id)
    {
        params.putString("Type", "Share");
        params.putString("Description", "Quelque chose a été partagé");
        // The subject contributes only its label, e.g. ShareSubject.NOTIF is logged as
        // "Notification" under "Sujet".
        params.putString("Sujet", subject.getLabel());
        params.putString("Nom", title);
        params.putInt("Id", id);
        eventType = "Action_utilisateur";
        logEvent();
    }
}
