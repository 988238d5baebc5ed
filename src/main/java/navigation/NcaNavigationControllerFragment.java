package navigation;

import app.ui2.NavigationFragment;

/**
 * The navigation-graph host that ContentActivity finds at the root of its fragments.
 */
public class NcaNavigationControllerFragment extends NavigationFragment {
}
