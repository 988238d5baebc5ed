package app.ui2;

import androidx.navigation.fragment.NavHostFragment;

/**
 * A fragment that hosts a navigation graph: it is always opened as the root of a new
 * ContentActivity, which then routes Back through its NavController.
 */
public class NavigationFragment extends NavHostFragment {
}
