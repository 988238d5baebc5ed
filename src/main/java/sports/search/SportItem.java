package sports.search;

/*
 * A sport entry listed in the sport search.
 */

public class SportItem {
    private String title;
    private String url;

    public SportItem(){

    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
