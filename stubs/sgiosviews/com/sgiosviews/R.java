// Stand-in for the R class of the com.sgiosviews library (not served; no library R class exists under
// Maven): the ids the code reads from it, equal to the app's own.
package com.sgiosviews;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int scrollView = org.obnolor.metropolitain.R.id.scrollView;
        public static final int title = org.obnolor.metropolitain.R.id.title;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = org.obnolor.metropolitain.R.string.app_name;

        private string() {
        }
    }
}
