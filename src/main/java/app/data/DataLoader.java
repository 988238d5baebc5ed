/*
 * Singleton that fetches the SOS menu through ServiceRepository, converts each remote item with
 * SnMenuItem.Companion.fromSnMenuItem, and hands the whole list to SectionRepository in one call.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceRepository;
import app.contact.SnMenuItem;
import app.remote.SnMenuItemRO;
import app.sections.SectionRepository;

/**
 * Loads the SOS menu from the back end into SectionRepository. Runs off the UI thread.
 */
public class DataLoader {

    private static DataLoader instance;

    public static synchronized DataLoader getInstance(Context context) {
        if (instance == null) {
            instance = new DataLoader();
        }
        return instance;
    }

    /** Replaces the menu kept in SectionRepository; a failed call leaves it as it was. */
    public void load() {
        List<SnMenuItem> items = new ArrayList<>();
        for (SnMenuItemRO itemRO : ServiceRepository.getInstance().listSosMenu()) {
            items.add(SnMenuItem.Companion.fromSnMenuItem(itemRO));
        }
        // Called only once every item has been converted, so the repository never receives a
        // partial list.
        SectionRepository.getInstance().setMenuItems(items);
    }
}
