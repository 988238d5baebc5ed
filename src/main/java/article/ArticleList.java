/*
 * Wraps a list of articles. getItems returns the list most recently set, or null before setItems
 * is called.
 */
package article;

import java.util.List;

public class ArticleList {

    private List<Article> items;

    public ArticleList(){

    }

    public List<Article> getItems() {
        return items;
    }

    public void setItems(List<Article> items) {
        this.items = items;
    }
}
