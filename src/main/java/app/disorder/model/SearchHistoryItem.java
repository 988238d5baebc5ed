/*
 * Plain holder for a search history entry with a title, a subtitle and an id. It has no Gson
 * annotations, so its fields are filled only through the setters.
 */
package app.disorder.model;

public class SearchHistoryItem {
    private String subtitle, title;
    private Integer id;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getId() {
        return id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
