// Stand-in for the minified analytics SDK (Matomo-style): e_2 is the tracker, which keeps where it would
// report to and the requests it is given, in memory, and sends nothing.
package l6;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    private final String url;
    private final int siteId;
    private final List<d_2> requests = new ArrayList<>();

    e_2(String url, int siteId) {
        this.url = url;
        this.siteId = siteId;
    }

    /** Tracks request: the stand-in keeps it and writes it to the Android log. */
    public synchronized void h(d_2 request) {
        requests.add(request);
        Log.i(b_2.g(e_2.class), "track " + request + " (site " + siteId + " at " + url + ")");
    }

    /** The requests tracked so far, oldest first. */
    public synchronized List<d_2> getRequests() {
        return new ArrayList<>(requests);
    }
}
