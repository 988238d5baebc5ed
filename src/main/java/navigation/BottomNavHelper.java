/*
 * Inflates a menu resource into a MenuBuilder that is never shown and serves only as a list of
 * items. setup turns each item into an AHBottomNavigationItem, and getItem maps a tab index back
 * to its item, since tabs and items share indexes.
 */
package navigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

/**
 * The tabs of a bottom navigation, read from a menu resource: one tab an item, in the menu's
 * order, with the item's title and icon.
 */
public class BottomNavHelper {

    private final Menu menu;

    public BottomNavHelper(Activity activity, int menuRes) {
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    /**
     * Adds a tab to navigation for each item of the menu. colors, when it holds a colour for every
     * item, gives each tab its colour.
     */
    public void setup(AHBottomNavigation navigation, int[] colors) {
        // Colours apply to all tabs or to none. With 4 items and 3 colours, no tab gets a colour;
        // colours beyond the item count are ignored.
        boolean colored = colors != null && colors.length >= menu.size();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            String title = String.valueOf(item.getTitle());
            navigation.addItem(colored
                    ? new AHBottomNavigationItem(title, item.getIcon(), colors[i])
                    : new AHBottomNavigationItem(title, item.getIcon()));
        }
    }

    /** The menu item of the tab at index. */
    public MenuItem getItem(int index) {
        return menu.getItem(index);
    }
}
