// Stand-in for androidx.navigation.ui's NavigationUI (navigation-ui is not served): a toolbar whose up
// button navigates up the graph, and whose title is the shown destination's label when it has one.
package androidx.navigation.ui;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

public final class NavigationUI {

    private NavigationUI() {
    }

    public static void setupWithNavController(Toolbar toolbar, NavController navController,
            AppBarConfiguration configuration) {
        // Only the title follows the destination here; NavigationUI also shows the up arrow away
        // from top-level destinations.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getLabel() != null) {
                toolbar.setTitle(destination.getLabel());
            }
        });
        toolbar.setNavigationOnClickListener(v -> navigateUp(navController, configuration));
    }

    /** Up in the graph, else the configuration's fallback; false when neither went anywhere. */
    private static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        if (navController.navigateUp()) {
            return true;
        }
        AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
        return fallback != null && fallback.onNavigateUp();
    }
}
