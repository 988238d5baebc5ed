// Stand-in for androidx.navigation.ui's AppBarConfiguration (navigation-ui is not served): what the up
// button falls back to when the graph has nothing left to pop.
package androidx.navigation.ui;

public final class AppBarConfiguration {

    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    private AppBarConfiguration(OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public OnNavigateUpListener getFallbackOnNavigateUpListener() {
        return fallbackOnNavigateUpListener;
    }

    /** Called when up is pressed and the controller could not navigate up. */
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    public static final class Builder {
        private OnNavigateUpListener fallbackOnNavigateUpListener;

        public Builder setFallbackOnNavigateUpListener(OnNavigateUpListener listener) {
            fallbackOnNavigateUpListener = listener;
            return this;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(fallbackOnNavigateUpListener);
        }
    }
}
