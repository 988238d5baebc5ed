/*
 * A lazily made, process-wide singleton that holds one list reference: setMenuItems replaces it
 * whole, and getMenuItems returns that same list, so all callers share it.
 */
package app.sections;

import java.util.List;

import app.contact.SnMenuItem;

/**
 * Keeps the SOS menu loaded last, for the SOS screens; null until it is loaded.
 */
public class SectionRepository {

    private static SectionRepository instance;

    private List<SnMenuItem> menuItems;

    /**
     * synchronized keeps two first calls from making two instances.
     */
    public static synchronized SectionRepository getInstance() {
        if (instance == null) {
            instance = new SectionRepository();
        }
        return instance;
    }

    public List<SnMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<SnMenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
