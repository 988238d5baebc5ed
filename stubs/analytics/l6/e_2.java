// Stand-in for the minified analytics SDK (Matomo-style): e_2 is the tracker, which keeps where it would
// report to and sends nothing.
package l6;

import android.util.Log;

public class e_2 {

    private final b_2 sdk;
    private final String url;
    private final int siteId;

    e_2(b_2 sdk, String url, int siteId) {
        this.sdk = sdk;
        this.url = url;
        this.siteId = siteId;
    }

    public String getUrl() {
        return url;
    }

    public int getSiteId() {
        return siteId;
    }

    /** Tracks request: the stand-in only writes it to the Android log. */
    public void h(d_2 request) {
        Log.i(b_2.g(e_2.class), "track " + request + " (site " + siteId + ")");
    }
}
