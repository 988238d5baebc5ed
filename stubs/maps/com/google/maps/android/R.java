// Stand-in for the R class of android-maps-utils (com.google.maps.android; no library R exists under
// Maven): the id the report form reads from it, equal to the app's own.
package com.google.maps.android;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int message = org.obnolor.metropolitain.R.id.message;

        private id() {
        }
    }
}
