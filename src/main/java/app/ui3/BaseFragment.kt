/*
 * An abstract screen base that subclasses extend. By default refresh() just runs the inherited
 * refreshData(). ARG_FLAG is the argument key that marks a screen shown as a tab.
 */
package app.ui3

/**
 * A screen of the app: a tab of the main screen, or the content of a ContentActivity, which builds
 * its toolbar from the members of [BaseStateFragment].
 */
abstract class BaseFragment : BaseStateFragment() {

    /** Loads the screen's data again, as when its tab is tapped once more. */
    open fun refresh() {
        refreshData()
    }

    companion object {
        /** Argument set to true on a fragment shown as a tab of the main screen. */
        const val ARG_FLAG = "BaseFragment.in.tab"
    }
}
