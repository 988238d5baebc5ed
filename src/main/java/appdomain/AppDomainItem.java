/*
 * An immutable holder of an id, a name and a url, all set once in the constructor; only the url
 * can be read back, through getUrl.
 */
package appdomain;

/**
 * A web domain whose pages the app opens in its own web view, as AppDomainManager keeps it in
 * memory; a url ending in * stands for every url that starts with the rest.
 */
public class AppDomainItem {

    private final Integer id;
    private final String name;
    private final String url;

    public AppDomainItem(Integer id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
