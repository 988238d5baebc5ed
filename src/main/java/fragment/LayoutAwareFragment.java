/*
 * One method, which a fragment implements to rebuild its own layout when it is called.
 */
package fragment;

/**
 * A fragment that lays out its content again when the synced content changed.
 */
public interface LayoutAwareFragment {

    void onLayoutChanged();
}
