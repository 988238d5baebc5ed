// Stand-in for the minified analytics SDK (Matomo-style): e_2 is the tracker, which keeps where it would
// report to and sends nothing.
package l6;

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
}
