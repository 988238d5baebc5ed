// Stand-in for the minified analytics SDK (Matomo-style): f_2 builds a tracker for a server address and
// a site id.
package l6;

public class f_2 {

    private final String url;
    private final int siteId;

    private f_2(String url, int siteId) {
        this.url = url;
        this.siteId = siteId;
    }

    public static f_2 b(String url, int siteId) {
        return new f_2(url, siteId);
    }

    public e_2 a(b_2 sdk) {
        return new e_2(url, siteId);
    }
}
