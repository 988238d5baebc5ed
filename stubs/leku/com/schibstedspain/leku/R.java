// Stand-in for the R class of the leku location picker library (com.schibstedspain.leku, not served): the
// id the code reads from it, equal to the app's own.
package com.schibstedspain.leku;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int container = org.obnolor.metropolitain.R.id.container;

        private id() {
        }
    }
}
